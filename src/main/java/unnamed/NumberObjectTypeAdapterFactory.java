/*
 * A Gson factory that serves a single raw type and returns null for all others, which lets Gson
 * try the next factory. Type 0 hands out the stored NumberTypeAdapter for Number. Any other type
 * builds an ObjectTypeAdapter for Object using the stored ToNumberStrategy.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.NumberTypeAdapter;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class NumberObjectTypeAdapterFactory implements TypeAdapterFactory {

    public final int type;
    public final Object value;

    public NumberObjectTypeAdapterFactory(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override // com.google.gson.TypeAdapterFactory
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        switch (this.type) {
            case 0:
                // This is an exact raw-type match, so subclasses such as Integer are not served by
                // this factory.
                if (typeToken.getRawType() == Number.class) {
                    return (NumberTypeAdapter) this.value;
                }
                return null;
            default:
                if (typeToken.getRawType() == Object.class) {
                    return new ObjectTypeAdapter(gson, (ToNumberStrategy) this.value);
                }
                return null;
        }
    }

}
