/*
 * Generates and parses key bytes and computes output from input and a key pair; every method may
 * throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyMaterialProcessor {
    byte[] computeOutput(byte[] input, BytesKeyPair bytesKeyPair) throws GeneralSecurityException;

    byte[] generateKey() throws GeneralSecurityException;

    ParsedKey parseKey(byte[] keyBytes) throws GeneralSecurityException;
}
