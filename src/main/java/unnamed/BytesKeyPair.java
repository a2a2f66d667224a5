/*
 * Exposes a primary and a secondary key, each as Tink Bytes.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;

public interface BytesKeyPair {
    Bytes getPrimaryKey();

    Bytes getSecondaryKey();
}
