/*
 * A Gson TypeAdapterFactory whose kind, fixed at construction, picks the one family of types it
 * serves: arrays, java.util.Date, java.sql.Date, Time, Timestamp or enums. For any other type
 * create returns null, which tells Gson to ask its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.bind.ArrayTypeAdapter;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class MultiTypeAdapterFactory implements TypeAdapterFactory {

    public final int kind;

    public MultiTypeAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        switch (this.kind) {
            // Both generic array types and array classes are accepted. The element adapter comes
            // from gson itself, so nested arrays recurse through this factory.
            case 0:
                Type type = typeToken.getType();
                if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
                    return null;
                }
                Type arrayComponentType = $Gson$Types.getArrayComponentType(type);
                return new ArrayTypeAdapter(gson, gson.getAdapter(TypeToken.get(arrayComponentType)), $Gson$Types.getRawType(arrayComponentType));
            case 1:
                // The raw type is compared for exact equality, so subclasses of Date are not
                // served here.
                if (typeToken.getRawType() == Date.class) {
                    return new DateTypeAdapter();
                }
                return null;
            case 2:
                if (typeToken.getRawType() == java.sql.Date.class) {
                    return new SqlDateTimeTypeAdapter(0);
                }
                return null;
            case 3:
                if (typeToken.getRawType() == Time.class) {
                    return new SqlDateTimeTypeAdapter(1);
                }
                return null;
            case 4:
                if (typeToken.getRawType() == Timestamp.class) {
                    // Timestamp reuses whatever adapter gson holds for Date.
                    return new TimestampTypeAdapter(gson.getAdapter(Date.class));
                }
                return null;
            default:
                Class rawType = typeToken.getRawType();
                // Enum itself is excluded. A constant declared with a body has an anonymous
                // subclass whose isEnum() is false, so its superclass, the declared enum, is used
                // instead.
                if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
                    if (!rawType.isEnum()) {
                        rawType = rawType.getSuperclass();
                    }
                    return new EnumClassTypeAdapter(rawType);
                }
                return null;
        }
    }
}
