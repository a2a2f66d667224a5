/*
 * Equality wrapper that compares its held value only with the values of other KeyWrapper
 * instances.
 */
package unnamed;

public final class KeyWrapper extends ValueWrapper {
    public KeyWrapper(Object obj) {
        super(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyWrapper) {
            return this.value.equals(((KeyWrapper) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adding the class hash offsets this from the bare value's hash.
        return KeyWrapper.class.hashCode() + this.value.hashCode();
    }
}
