/*
 * Holds a name, a byte array, and a long offset and length, all stored exactly as passed with no
 * checks.
 */
package unnamed;

public final class NamedDataSegment {
    public final String name;
    public final byte[] data;
    public final long offset;
    public final long length;

    public NamedDataSegment(String name, byte[] data, long offset, long length) {
        this.name = name;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
