/*
 * Feeds bytes into a MessageDigest and finishes it into a BytesHashCode, keeping only the first
 * outputLength bytes when that differs from the digest's own length. The hashed flag enforces
 * single use. Every update and hash checks it first, and hash sets it, so any call after hash()
 * throws IllegalStateException.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

/** Hasher that updates a message digest. */
public final class MessageDigestHasher extends AbstractHasher {

    /**
     * False until hash() runs; once set it stays true for the life of the hasher.
     */
    public boolean hashed;

    public final MessageDigest digest;

    /**
     * Number of bytes in the result; for example 8 keeps the first 8 bytes of a 32-byte digest.
     */
    public final int outputLength;

    public MessageDigestHasher(MessageDigest digest, int outputLength) {
        this.digest = digest;
        this.outputLength = outputLength;
    }

    @Override
    public final void update(int offset, int length, byte[] bytes) {
        Preconditions.checkState(!this.hashed, "Cannot re-use a Hasher after calling hash() on it");
        // The array moves to the end of this interface's parameters but is passed first to
        // MessageDigest, as bytes, offset, length.
        this.digest.update(bytes, offset, length);
    }

    @Override
    public final void update(byte b) {
        Preconditions.checkState(!this.hashed, "Cannot re-use a Hasher after calling hash() on it");
        this.digest.update(b);
    }

    @Override
    public final void update(ByteBuffer byteBuffer) {
        Preconditions.checkState(!this.hashed, "Cannot re-use a Hasher after calling hash() on it");
        this.digest.update(byteBuffer);
    }

    @Override
    public final HashCode hash() {
        Preconditions.checkState(!this.hashed, "Cannot re-use a Hasher after calling hash() on it");
        // The flag is set before digest() runs, and digest() also resets the MessageDigest, so
        // this call is the only one that can produce a result.
        this.hashed = true;

        MessageDigest messageDigest = this.digest;
        int digestLength = messageDigest.getDigestLength();
        int outputLength = this.outputLength;
        if (outputLength == digestLength) {
            byte[] digest = messageDigest.digest();
            char[] hexDigits = HashCode.hexDigits;
            return new BytesHashCode(digest);
        } else {
            // Arrays.copyOf keeps the leading bytes of the finished digest.
            byte[] truncated = Arrays.copyOf(messageDigest.digest(), outputLength);
            char[] hexDigits = HashCode.hexDigits;
            return new BytesHashCode(truncated);
        }
    }
}
