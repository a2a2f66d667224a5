/*
 * Protobuf enum verifier that accepts an int only when HpkeKdf.forNumber maps it to a constant,
 * meaning it returns non-null.
 */
package unnamed;

import com.google.crypto.tink.proto.HpkeKdf;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class HpkeKdfVerifier implements Internal.EnumVerifier {

    public static final HpkeKdfVerifier INSTANCE = new HpkeKdfVerifier();

    @Override
    public final boolean isInRange(int i) {
        return HpkeKdf.forNumber(i) != null;
    }
}
