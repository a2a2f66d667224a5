/*
 * Jackson key deserializer that returns each map key's raw text unchanged, whatever the target
 * class; two shared instances cover Object and String keys, both built with type code -1.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializer;

public final class PassThroughKeyDeserializer extends StdKeyDeserializer {
    public static final PassThroughKeyDeserializer objectInstance = new PassThroughKeyDeserializer(-1, Object.class);
    public static final PassThroughKeyDeserializer stringInstance = new PassThroughKeyDeserializer(-1, String.class);

    @Override
    public final Object deserializeKey(String str, DeserializationContext deserializationContext) {
        return str;
    }

    public PassThroughKeyDeserializer(int i, Class<?> cls) {
        super(i, cls);
    }
}
