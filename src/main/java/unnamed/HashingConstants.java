/*
 * Holds one shared MD5 DigestHashFunction, created once during class initialisation.
 */
package unnamed;

public abstract class HashingConstants {

    public static final DigestHashFunction md5;

    static {
        md5 = new DigestHashFunction("MD5", "Hashing.md5()");
    }

}
