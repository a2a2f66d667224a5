/*
 * Jackson value instantiator that lets a deserializer create an empty ArrayList through the
 * default-creation path, with INSTANCE as a shared one bound to ArrayList.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;

import java.util.ArrayList;

public final class ArrayListInstantiator extends ValueInstantiator.Base {
    public static final ArrayListInstantiator INSTANCE = new ArrayListInstantiator(ArrayList.class);

    public ArrayListInstantiator(Class<?> cls) {
        super(cls);
    }

    /**
     * Both capability checks return true unconditionally, so Jackson may use createUsingDefault
     * instead of looking for another creator.
     */
    @Override // com.fasterxml.jackson.databind.deser.ValueInstantiator.Base, com.fasterxml.jackson.databind.deser.ValueInstantiator
    public final boolean canCreateUsingDefault() {
        return true;
    }

    @Override // com.fasterxml.jackson.databind.deser.ValueInstantiator.Base, com.fasterxml.jackson.databind.deser.ValueInstantiator
    public final boolean canInstantiate() {
        return true;
    }

    /**
     * Each call returns a new empty list, and the context is not consulted.
     */
    @Override // com.fasterxml.jackson.databind.deser.ValueInstantiator.Base, com.fasterxml.jackson.databind.deser.ValueInstantiator
    public final Object createUsingDefault(DeserializationContext deserializationContext) {
        return new ArrayList();
    }
}
