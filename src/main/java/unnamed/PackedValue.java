/*
 * Holds a label, an index, and a 32-bit int split into its low 16 bits and its two upper bytes.
 */
package unnamed;

public final class PackedValue {
    public final String label;
    public final int index;
    public final short lowShort;
    public final byte midByte;
    public final byte highByte;

    public PackedValue(int value, String label, int index) {
        this.label = label;
        this.index = index;
        // For 0x12345678 this gives lowShort 0x5678, midByte 0x34 and highByte 0x12; any part with
        // its top bit set reads as negative.
        this.lowShort = (short) (value & 0xffff);
        this.midByte = (byte) ((value >> 16) & 0xff);
        this.highByte = (byte) ((value >> 24) & 0xff);
    }
}
