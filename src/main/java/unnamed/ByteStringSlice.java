/*
 * A protobuf ByteString that views length bytes of a shared array from offset, shifting every
 * index by offset.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class ByteStringSlice extends LeafByteString {
    public final int length;
    public final int offset;

    public ByteStringSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // Rejects a range that runs past the array, for example offset 8 and length 4 on a 10-byte
        // array.
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        ByteString.checkIndex(index, this.length);
        // Checked against length, not the array size: with offset 3, index 1 reads bytes[4].
        return this.bytes[this.offset + index];
    }

    @Override
    public final void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(this.bytes, this.offset + sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public final int getOffsetIntoBytes() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
