/*
 * Builds an ECDSA verifier from a Tink ECDSA public key proto. SigUtil maps the curve, hash type
 * and signature encoding from the key's params. The X and Y coordinate bytes become a JCE
 * ECPublicKey, which backs the returned EcdsaVerifyJce.
 */
package unnamed;

import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.EcdsaPublicKey;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.signature.internal.SigUtil;
import com.google.crypto.tink.subtle.EcdsaVerifyJce;
import com.google.crypto.tink.subtle.EllipticCurves;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EcdsaVerifyFactory extends PrimitiveFactory {


    public EcdsaVerifyFactory(Class cls) {
        super(cls);
    }

    @Override // com.google.crypto.tink.internal.PrimitiveFactory
    public final Object getPrimitive(MessageLite messageLite) throws GeneralSecurityException {
        // Any other message type fails this cast with ClassCastException rather than
        // GeneralSecurityException.
        EcdsaPublicKey ecdsaPublicKey = (EcdsaPublicKey) messageLite;
        ECPublicKey ecPublicKey = EllipticCurves.getEcPublicKey(SigUtil.toCurveType(ecdsaPublicKey.getParams().getCurve()), ecdsaPublicKey.getX().toByteArray(), ecdsaPublicKey.getY().toByteArray());
        return new EcdsaVerifyJce(ecPublicKey, SigUtil.toHashType(ecdsaPublicKey.getParams().getHashType()), SigUtil.toEcdsaEncoding(ecdsaPublicKey.getParams().getEncoding()));
    }
}
