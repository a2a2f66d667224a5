/*
 * A subclass supplies putByte, the ranged putBytes and the result, and everything here ends in
 * putByte. The final methods for booleans, floats, doubles, objects and unencoded chars go through
 * the overridable putByte, putInt, putLong and putChar, so overriding one of those changes them
 * too.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;

import java.nio.charset.Charset;

/**
 * Base hasher that splits every primitive into bytes, least significant first, and sends them
 * through putByte; subclasses may override the wider puts.
 */
public abstract class AbstractHasher implements Hasher {
    @Override // com.google.common.hash.Hasher, com.google.common.hash.PrimitiveSink
    public final Hasher putBoolean(boolean z) {
        // true feeds byte 1, false byte 0.
        return putByte(z ? (byte) 1 : (byte) 0);
    }

    @Override // com.google.common.hash.Hasher, com.google.common.hash.PrimitiveSink
    public Hasher putBytes(byte[] bArr) {
        // Hashes the whole array; a null array throws NullPointerException on its length.
        return putBytes(bArr, 0, bArr.length);
    }

    public Hasher putChar(char c) {
        putByte((byte) c);
        // '\b' is 8, so this is the high byte.
        putByte((byte) (c >>> '\b'));
        return this;
    }

    @Override // com.google.common.hash.Hasher, com.google.common.hash.PrimitiveSink
    public final Hasher putDouble(double d) {
        // Raw bits keep distinct NaN encodings distinct in the hash.
        return putLong(Double.doubleToRawLongBits(d));
    }

    @Override // com.google.common.hash.Hasher, com.google.common.hash.PrimitiveSink
    public final Hasher putFloat(float f) {
        // 1.0f has raw bits 0x3F800000, fed as 00, 00, 80, 3F.
        return putInt(Float.floatToRawIntBits(f));
    }

    /**
     * Four bytes, lowest first: 0x11223344 is fed as 44, 33, 22, 11.
     */
    public Hasher putInt(int i) {
        putByte((byte) i);
        putByte((byte) (i >>> 8));
        putByte((byte) (i >>> 16));
        putByte((byte) (i >>> 24));
        return this;
    }

    public Hasher putLong(long j) {
        // Eight bytes, lowest first: 0x0102 gives 02, 01, then six zero bytes.
        for (int i = 0; i < 64; i += 8) {
            putByte((byte) (j >>> i));
        }
        return this;
    }

    @Override // com.google.common.hash.Hasher, com.google.common.hash.PrimitiveSink
    public final Hasher putObject(Object obj, Funnel funnel) {
        // The funnel chooses which values of obj go into this hasher and in what order.
        funnel.funnel(obj, this);
        return this;
    }

    /**
     * Two bytes, lowest first; a negative value never adds a third.
     */
    public Hasher putShort(short s) {
        putByte((byte) s);
        putByte((byte) (s >>> 8));
        return this;
    }

    /**
     * Null text throws on toString.
     */
    public Hasher putString(CharSequence charSequence, Charset charset) {
        // Only the encoded bytes are hashed, so the same text in different charsets hashes
        // differently.
        return putBytes(charSequence.toString().getBytes(charset));
    }

    @Override // com.google.common.hash.Hasher, com.google.common.hash.PrimitiveSink
    public final Hasher putUnencodedChars(CharSequence charSequence) {
        // Each char goes in as two bytes with no charset encoding.
        int length = charSequence.length();
        // "Ab" is fed as 41, 00, 62, 00.
        for (int i = 0; i < length; i++) {
            putChar(charSequence.charAt(i));
        }
        return this;
    }
}
