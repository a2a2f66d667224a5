/*
 * Singleton Guava Funnel that writes a byte array into a PrimitiveSink as raw bytes; any input
 * that is not a byte[] fails with ClassCastException.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.PrimitiveSink;

public enum ByteArrayFunnel implements Funnel {
    INSTANCE;

    ByteArrayFunnel() {
    }

    @Override // com.google.common.hash.Funnel
    public final void funnel(Object obol, PrimitiveSink primitiveSink) {
        byte[] bArr = (byte[]) obol;
        primitiveSink.putBytes(bArr);
    }

    @Override // java.lang.Enum, java.lang.Object
    public final String toString() {
        return "Funnels.byteArrayFunnel()";
    }
}
