/*
 * Collects the bytes of one NAL unit of a chosen type from a stream that arrives in pieces, after
 * the prefix that the constructor writes. startNalUnit starts filling only when the type matches,
 * appendData copies bytes while filling, and endNalUnit trims trailing bytes and marks the unit
 * complete. reset clears both flags but leaves the data alone.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

public final class NalUnitTargetBuffer {
    public boolean isFilling;
    public boolean hasCompleted;
    public int nalLength;
    public final int targetType;
    public byte[] nalData;

    public NalUnitTargetBuffer(int i) {
        this.targetType = i;
        byte[] bArr = new byte[131];
        this.nalData = bArr;
        // The buffer starts with the 0x000001 start code prefix.
        bArr[2] = 1;
    }

    public final void appendData(byte[] bArr, int i, int i2) {
        if (this.isFilling) {
            int i3 = i2 - i;
            byte[] bArr2 = this.nalData;
            int length = bArr2.length;
            int i4 = this.nalLength;
            // Grows to twice the needed size. For example, a 131-byte array that holds 100 bytes
            // and receives 50 more grows to 300.
            if (length < i4 + i3) {
                this.nalData = Arrays.copyOf(bArr2, (i4 + i3) * 2);
            }
            System.arraycopy(bArr, i, this.nalData, this.nalLength, i3);
            this.nalLength += i3;
        }
    }

    public final boolean endNalUnit(int i) {
        if (!this.isFilling) {
            return false;
        }
        // Drops the last i bytes that were appended.
        this.nalLength -= i;
        this.isFilling = false;
        this.hasCompleted = true;
        return true;
    }

    public final void reset() {
        this.isFilling = false;
        this.hasCompleted = false;
    }

    public final void startNalUnit(int i) {
        Assertions.checkState(!this.isFilling);
        boolean z = i == this.targetType;
        this.isFilling = z;
        if (z) {
            // A length of 3 keeps the prefix, and later appends overwrite the earlier unit's
            // bytes.
            this.nalLength = 3;
            this.hasCompleted = false;
        }
    }
}
