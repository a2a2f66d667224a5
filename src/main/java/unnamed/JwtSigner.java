/*
 * Signs JWTs with one of three Tink signers chosen by variant: 0 casts the signer to ECDSA, 1 to
 * RSA PKCS#1, and any other value to RSA-PSS. In every variant, a key ID stored at construction
 * takes the place of the caller's kid, and supplying both is rejected. The unsigned token is built
 * from the algorithm name, the chosen kid and the raw token. It is then signed as US-ASCII bytes
 * and joined with the signature.
 */
package unnamed;

import com.google.crypto.tink.PublicKeySign;
import com.google.crypto.tink.jwt.JwtInvalidException;
import com.google.crypto.tink.jwt.JwtPublicKeySignInternal;
import com.google.crypto.tink.jwt.RawJwt;
import com.google.crypto.tink.subtle.EcdsaSignJce;
import com.google.crypto.tink.subtle.RsaSsaPkcs1SignJce;
import com.google.crypto.tink.subtle.RsaSsaPssSignJce;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Optional;

public final class JwtSigner implements JwtPublicKeySignInternal {
    public final int variant;
    public final Optional kid;
    public final PublicKeySign signer;
    public final String algorithm;

    @Override
    public final String signAndEncodeWithKid(RawJwt token, Optional<String> optional) throws GeneralSecurityException {
        switch (this.variant) {
            case 0: {
                // A stored kid and a caller kid together throw JwtInvalidException. When only one
                // is present, that one is passed on.
                if (this.kid.isPresent()) {
                    if (!optional.isPresent()) {
                        optional = this.kid;
                    } else {
                        throw new JwtInvalidException("custom_kid can only be set for RAW keys.");
                    }
                }
                String head = HashingUtils.buildUnsignedToken(this.algorithm, optional, token);
                // The cast throws ClassCastException if the signer is not the type this variant
                // expects.
                return HashingUtils.buildSignedToken(head, ((EcdsaSignJce) this.signer).sign(head.getBytes(StandardCharsets.US_ASCII)));
            }
            case 1: {
                if (this.kid.isPresent()) {
                    if (!optional.isPresent()) {
                        optional = this.kid;
                    } else {
                        throw new JwtInvalidException("custom_kid can only be set for RAW keys.");
                    }
                }
                String head = HashingUtils.buildUnsignedToken(this.algorithm, optional, token);
                return HashingUtils.buildSignedToken(head, ((RsaSsaPkcs1SignJce) this.signer).sign(head.getBytes(StandardCharsets.US_ASCII)));
            }
        }
        // Reached for any variant other than 0 and 1, and it keeps the same kid rule.
        if (this.kid.isPresent()) {
            if (!optional.isPresent()) {
                optional = this.kid;
            } else {
                throw new JwtInvalidException("custom_kid can only be set for RAW keys.");
            }
        }
        String head = HashingUtils.buildUnsignedToken(this.algorithm, optional, token);
        return HashingUtils.buildSignedToken(head, ((RsaSsaPssSignJce) this.signer).sign(head.getBytes(StandardCharsets.US_ASCII)));
    }

    public JwtSigner(Optional optional, String str, PublicKeySign publickeysign, int i) {
        this.variant = i;
        this.kid = optional;
        this.algorithm = str;
        this.signer = publickeysign;
    }
}
