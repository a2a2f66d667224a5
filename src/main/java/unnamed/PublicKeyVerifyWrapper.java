/*
 * A Tink primitive wrapper that combines a set of PublicKeyVerify primitives into one
 * PublicKeyVerify by wrapping the set in a PublicKeyVerifySet. The input and output primitive
 * classes are the same.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.PublicKeyVerify;

import java.util.logging.Logger;

public final class PublicKeyVerifyWrapper implements PrimitiveWrapper {

    public static final Logger LOGGER = Logger.getLogger(PublicKeyVerifyWrapper.class.getName());
    public static final byte[] LEGACY_SUFFIX = {0};
    /**
     * A shared instance; the class has only static fields, so one object can serve every caller.
     */
    public static final PublicKeyVerifyWrapper INSTANCE = new PublicKeyVerifyWrapper();

    @Override // com.google.crypto.tink.PrimitiveWrapper
    public final Class getInputPrimitiveClass() {
        return PublicKeyVerify.class;
    }

    @Override // com.google.crypto.tink.PrimitiveWrapper
    public final Class getPrimitiveClass() {
        return PublicKeyVerify.class;
    }

    @Override // com.google.crypto.tink.PrimitiveWrapper
    public final Object wrap(PrimitiveSet primitiveSet) {
        return new PublicKeyVerifySet(primitiveSet);
    }

}
