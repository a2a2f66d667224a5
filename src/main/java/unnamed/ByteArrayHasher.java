/*
 * Declares a single operation that hashes a byte array, given an int, into a long.
 */
package unnamed;

public interface ByteArrayHasher
{

    public abstract long hash(int i, byte abyte0[]);
}
