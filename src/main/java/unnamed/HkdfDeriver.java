/*
 * Combines unrelated roles under one kind-tagged class: a Gson object constructor that always
 * throws with the stored string as message, a splitting strategy returning a SplitIterator over
 * this object, and HKDF key derivation using that string as the MAC algorithm name. hmac performs
 * the extract step and hkdfExpand the expand step; passing hmac's output to hkdfExpand as its key
 * gives the full derivation.
 */
package unnamed;

import com.google.common.base.Splitter;
import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.security.GeneralSecurityException;
import java.util.Iterator;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HkdfDeriver implements ObjectConstructor, SplitStrategy {
    public final int kind;
    /**
     * The no-argument constructor leaves this null, so hmac and hkdfExpand need it set first.
     */
    public String algorithm;

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        switch (this.kind) {
            case 1:
                throw new JsonIOException(this.algorithm);
            default:
                throw new JsonIOException(this.algorithm);
        }
    }

    @Override // unnamed.SplitStrategy
    public Iterator splitIterator(Splitter splitter, CharSequence charSequence) {
        return new SplitIterator(this, splitter, charSequence, 1);
    }

    public HkdfDeriver(String str, int kind) {
        this.kind = kind;
        this.algorithm = str;
    }

    public HkdfDeriver() {
        this.kind = 4;
    }

    public byte[] hmac(byte[] ikm, byte[] salt)
            throws GeneralSecurityException {
        EngineFactory<EngineWrapper.TMac, Mac> factory = EngineFactory.MAC;
        Mac engine = factory.getInstance(algorithm);
        // A null or empty salt is replaced by a zero-filled key as long as the MAC output.
        if (salt == null || salt.length == 0) {
            engine.init(new SecretKeySpec(new byte[engine.getMacLength()], algorithm));
        } else {
            engine.init(new SecretKeySpec(salt, algorithm));
        }
        return engine.doFinal(ikm);
    }

    public byte[] hkdfExpand(byte[] key, int outLengthBytes, byte[] associatedData)
            throws GeneralSecurityException {
        EngineFactory<EngineWrapper.TMac, Mac> factory = EngineFactory.MAC;
        Mac mac = factory.getInstance(algorithm);
        int hashLen = mac.getMacLength();

        // The block counter is a single byte, so output is capped at 255 blocks; with a 32-byte
        // MAC that is 8160 bytes.
        if (outLengthBytes > 255 * hashLen) {
            throw new GeneralSecurityException("size too large");
        }
        byte[] result = new byte[outLengthBytes];
        mac.init(new SecretKeySpec(key, algorithm));
        // The previous block starts empty, so block 1 is MAC(info, 1) and each later block is
        // MAC(previous, info, counter).
        byte[] ctr = new byte[0];
        int copiedBytes = 0;
        int i = 1;
        while (true) {
            mac.update(ctr);
            mac.update(associatedData);
            mac.update((byte) i);
            ctr = mac.doFinal();
            // Example with a 32-byte MAC and 40 requested bytes: block 1 copies 32, block 2 copies
            // only 8 and returns. A request of 0 still computes one block and returns an empty
            // array.
            if (ctr.length + copiedBytes < outLengthBytes) {
                System.arraycopy(ctr, 0, result, copiedBytes, ctr.length);
                copiedBytes += ctr.length;
                i++;
            } else {
                System.arraycopy(ctr, 0, result, copiedBytes, outLengthBytes - copiedBytes);
                return result;
            }
        }
    }
}
