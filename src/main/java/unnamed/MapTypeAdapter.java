/*
 * Converts Java Maps to and from JSON through Gson. Reading accepts either a JSON object, whose
 * member names are parsed as keys, or an array of [key, value] arrays. Writing uses the object
 * form unless the factory enables complex map key serialization and at least one key serializes to
 * an array or object. The key and value adapters come from the factory, and the ObjectConstructor
 * supplies an empty map for each read. A repeated key on read throws JsonSyntaxException.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapterRuntimeTypeWrapper;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class MapTypeAdapter extends TypeAdapter
{

    /**
     * Only its complexMapKeySerialization flag is read, and only in write.
     */
    public final MapTypeAdapterFactory factory;
    /**
     * Reads call the wrapped delegate directly. Writes go through the wrapper, which can switch to
     * an adapter for the value's runtime type.
     */
    public final TypeAdapterRuntimeTypeWrapper keyAdapter;
    public final TypeAdapterRuntimeTypeWrapper valueAdapter;
    /**
     * Creates a fresh map on every read, so its concrete type decides key ordering and key
     * equality.
     */
    public final ObjectConstructor constructor;

    public MapTypeAdapter(MapTypeAdapterFactory maptypeadapterfactory, Gson gson, Type type, TypeAdapter typeadapter, Type type1,
            TypeAdapter typeadapter1, ObjectConstructor objectconstructor)
    {
        super();
        factory = maptypeadapterfactory;
        keyAdapter = new TypeAdapterRuntimeTypeWrapper(gson, typeadapter, type);
        valueAdapter = new TypeAdapterRuntimeTypeWrapper(gson, typeadapter1, type1);
        constructor = objectconstructor;
    }

    public final Object read(JsonReader jsonreader) throws IOException
    {
        TypeAdapterRuntimeTypeWrapper values;
        Object obj2;
        JsonToken jsontoken = jsonreader.peek();
        // JSON null reads as a null map, not an empty one.
        if (jsontoken == JsonToken.NULL)
        {
            jsonreader.nextNull();
            return null;
        }
        Map map1 = (Map)constructor.construct();
        // Any token other than BEGIN_ARRAY is treated as an object. For example, a bare string
        // makes beginObject throw IllegalStateException.
        if (jsontoken == JsonToken.BEGIN_ARRAY)
        {
            // Complex keys are written as an array of [key, value] pairs
            jsonreader.beginArray();
            TypeAdapterRuntimeTypeWrapper keys = keyAdapter;
            values = this.valueAdapter;
            while (jsonreader.hasNext()) 
            {
                // Each entry is its own two-element array, read as key then value. An extra
                // element makes the endArray below throw. Example: [[{"x":1},"a"]] gives one entry
                // whose key is read from {"x":1}.
                jsonreader.beginArray();
                obj2 = keys.delegate.read(jsonreader);
                // put returns the previous value, so a non-null result means the key was already
                // present.
                if (map1.put(obj2, values.delegate.read(jsonreader)) != null)
                {
                    throw new JsonSyntaxException(MiscUtils2.concatObject(obj2, "duplicate key: "));
                }
                jsonreader.endArray();
            }
            jsonreader.endArray();
            return map1;
        } else
        {
            jsonreader.beginObject();
            TypeAdapterRuntimeTypeWrapper keys = keyAdapter;
            values = this.valueAdapter;
            while (jsonreader.hasNext()) 
            {
                // Turns the next member name into a value token so the key adapter can parse it.
                // For example, name "12" can be read as 12 by an Integer key adapter.
                JsonReaderInternalAccess.INSTANCE.promoteNameToValue(jsonreader);
                Object obj1 = keys.delegate.read(jsonreader);
                if (map1.put(obj1, values.delegate.read(jsonreader)) != null)
                {
                    throw new JsonSyntaxException(MiscUtils2.concatObject(obj1, "duplicate key: "));
                }
            }
            jsonreader.endObject();
            return map1;
        }
    }

    public final void write(JsonWriter jsonwriter, Object obj)
        throws IOException
    {
        obj = (Map)obj;
        if (obj == null)
        {
            jsonwriter.nullValue();
            return;
        }
        // In this path each key is turned into a name with String.valueOf. A null key becomes
        // "null", and an object key becomes its toString output, not its JSON.
        if (!factory.complexMapKeySerialization)
        {
            jsonwriter.beginObject();
            Object obj5;
            // The loop body writes the name, and the update clause then writes that entry's value,
            // keeping the name-then-value order.
            for (Iterator iterator = ((Map) (obj)).entrySet().iterator(); iterator.hasNext(); valueAdapter.write(jsonwriter, ((java.util.Map.Entry) (obj5)).getValue()))
            {
                obj5 = (java.util.Map.Entry)iterator.next();
                jsonwriter.name(String.valueOf(((java.util.Map.Entry) (obj5)).getKey()));
            }

            jsonwriter.endObject();
            return;
        }
        // Parallel lists: index n holds the nth key as a JSON tree and its raw value. This lets
        // the form be chosen before anything is written.
        ArrayList arraylist = new ArrayList(((Map) (obj)).size());
        ArrayList arraylist1 = new ArrayList(((Map) (obj)).size());
        int i = 0;
        for (Iterator iterator1 = ((Map) (obj)).entrySet().iterator(); iterator1.hasNext();)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)iterator1.next();
            obj = keyAdapter.toJsonTree(entry.getKey());
            arraylist.add(obj);
            arraylist1.add(entry.getValue());
            int j;
            if (((JsonElement) (obj)).isJsonArray() || ((JsonElement) (obj)).isJsonObject())
            {
                j = 1;
            } else
            {
                j = 0;
            }
            // i becomes nonzero once any key tree is an array or object, and stays that way.
            i |= j;
        }

        Object obj2;
        // Any array or object key forces the [key, value] pair form
        if (i != 0)
        {
            jsonwriter.beginArray();
            i = 0;
            for (int j = arraylist.size(); i < j; i++)
            {
                jsonwriter.beginArray();
                // The key tree is written as is, so object keys keep their JSON structure.
                Streams.write((JsonElement)arraylist.get(i), jsonwriter);
                valueAdapter.write(jsonwriter, arraylist1.get(i));
                jsonwriter.endArray();
            }

            jsonwriter.endArray();
            return;
        }
        // Every key tree here is a primitive or JSON null, because array and object keys took the
        // branch above.
        jsonwriter.beginObject();
        i = 0;
        for (int j = arraylist.size(); i < j; i++)
        {
            obj = (JsonElement)arraylist.get(i);
            if (((JsonElement) (obj)).isJsonPrimitive())
            {
                obj2 = ((JsonElement) (obj)).getAsJsonPrimitive();
                if (((JsonPrimitive) (obj2)).isNumber())
                {
                    // Number keys become their text. For example, Integer 3 gives name "3" and 1.5
                    // gives "1.5".
                    obj = String.valueOf(((JsonPrimitive) (obj2)).getAsNumber());
                } else
                if (((JsonPrimitive) (obj2)).isBoolean())
                {
                    obj = Boolean.toString(((JsonPrimitive) (obj2)).getAsBoolean());
                } else
                if (((JsonPrimitive) (obj2)).isString())
                {
                    obj = ((JsonPrimitive) (obj2)).getAsString();
                } else
                {
                    // Not reached: a JSON primitive is always a number, boolean or string.
                    throw new AssertionError();
                }
            } else
            if (((JsonElement) (obj)).isJsonNull())
            {
                obj = "null";
            } else
            {
                // Not reached, because array and object keys were routed to the pair form.
                throw new AssertionError();
            }
            jsonwriter.name(((String) (obj)));
            valueAdapter.write(jsonwriter, arraylist1.get(i));
        }

        jsonwriter.endObject();
    }
}
