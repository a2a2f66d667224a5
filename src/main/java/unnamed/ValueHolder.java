/*
 * Mutable pair of an untyped value and a long timestamp, with public fields and no
 * synchronization.
 */
package unnamed;

public final class ValueHolder {
    public Object value;
    public long timestamp;
}
