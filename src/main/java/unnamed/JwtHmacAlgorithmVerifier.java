package unnamed;

import com.google.crypto.tink.shaded.protobuf.Internal;

public final class JwtHmacAlgorithmVerifier implements Internal.EnumVerifier {
    public static final JwtHmacAlgorithmVerifier INSTANCE = new JwtHmacAlgorithmVerifier();

    /**
     * @return whether the specified {@code number} corresponds
     * to a {@code JwtHmacAlgorithm} value.
     */
    @Override
    public boolean isInRange(int number) {
        // Returns false for unknown numbers, because forNumber gives null when no constant
        // matches.
        return (com.google.crypto.tink.proto.JwtHmacAlgorithm.forNumber(number) != (com.google.crypto.tink.proto.JwtHmacAlgorithm) null);
    }
}
