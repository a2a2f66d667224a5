/*
 * Holds a shared hash function built on the SHA-384 message digest.
 */
package unnamed;

public abstract class HashAlgorithms {
    public static final DigestHashFunction SHA384 = new DigestHashFunction("SHA-384", "Hashing.sha384()");
}
