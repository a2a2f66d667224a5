/*
 * Derives a new Tink key of the manager's key type from a serialized key format and a stream of
 * random bytes, and returns it wrapped as KeyData. The manager's key factory parses and validates
 * the format, then derives the key from it. The result is tagged with the manager's type URL and
 * key material type.
 */
package unnamed;

import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class KeyTypeDeriver implements KeyDeriver {
    public final KeyTypeManager keyTypeManager;

    public KeyTypeDeriver(KeyTypeManager keyManager) {
        this.keyTypeManager = keyManager;
    }

    public final KeyData deriveKey(ByteString serializedKeyFormat, InputStream rand) throws GeneralSecurityException {
        KeyTypeManager.KeyFactory keyFactory = this.keyTypeManager.keyFactory();
        MessageLite key;
        try {
            key = keyFactory.parseKeyFormat(serializedKeyFormat);
        } catch (InvalidProtocolBufferException e) {
            // Protobuf parse errors are rethrown as GeneralSecurityException, so callers handle a
            // single exception type.
            throw new GeneralSecurityException("parsing key format failed in deriveKey", e);
        }
        keyFactory.validateKeyFormat(key);
        MessageLite key2 = keyFactory.deriveKey(key, rand);
        return KeyData.newBuilder().setTypeUrl(this.keyTypeManager.getKeyType()).setValue(key2.toByteString()).setKeyMaterialType(this.keyTypeManager.keyMaterialType()).build();
    }
}
