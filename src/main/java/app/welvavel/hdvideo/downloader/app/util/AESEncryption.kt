/*
 * Encrypts and decrypts strings with a symmetric cipher whose key is derived from a password and
 * salt supplied by MTCore. Both methods rebuild the same key, IV and cipher from MTCore values on
 * every call, and Base64 converts between the cipher bytes and the string form. As a result,
 * decrypt only reverses text that encrypt produced with the same MTCore values.
 */
package app.welvavel.hdvideo.downloader.app.util

import android.util.Base64
import app.welvavel.hdvideo.downloader.core.MTCore
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object AESEncryption {
    /**
     * Null input yields an empty string, while any thrown exception, such as from malformed
     * Base64, yields null, so callers can tell the two apart.
     */
    fun decrypt(strToDecrypt: String?): String? {
        // Check for null before processing
        if (strToDecrypt == null) return ""
    
        return try {
            val iv = Base64.decode(MTCore.iv(), Base64.DEFAULT)
            val ivParameterSpec = IvParameterSpec(iv)
            val factory = SecretKeyFactory.getInstance(MTCore.al())
            // Each call repeats the full 10000-iteration derivation of a 256-bit key, so this cost
            // is paid for every string.
            val spec = PBEKeySpec(
                MTCore.sk().toCharArray(),
                Base64.decode(MTCore.salt(), Base64.DEFAULT),
                10000,
                256
            )
            val tmp = factory.generateSecret(spec)
            val encodeKey = tmp.encoded
            val secretKey = SecretKeySpec(encodeKey, MTCore.kens())
            val cipher = Cipher.getInstance(MTCore.kstr())
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
    
            val decodedBytes = Base64.decode(strToDecrypt, Base64.DEFAULT)
            val decryptedBytes = cipher.doFinal(decodedBytes)
            // The bytes are read in the platform default charset, which is UTF-8 on Android,
            // matching encrypt.
            return String(decryptedBytes)
        } catch (e: Exception) {
            null // return null if decryption fails
        }
    }

    /**
     * Returns an empty string both for null input and when encryption throws. Base64.DEFAULT
     * output wraps long lines and ends with a newline.
     */
    fun encrypt(strToEncrypt: String?): String {
        if (strToEncrypt == null) return ""

        return try {
            val iv = Base64.decode(MTCore.iv(), Base64.DEFAULT)
            val ivParameterSpec = IvParameterSpec(iv)
            val factory = SecretKeyFactory.getInstance(MTCore.al())
            val spec = PBEKeySpec(MTCore.sk().toCharArray(), Base64.decode(MTCore.salt(), Base64.DEFAULT), 10000, 256)
            val tmp = factory.generateSecret(spec)
            val encodeKey = tmp.encoded
            val secretKey = SecretKeySpec(encodeKey, MTCore.kens())
            val cipher = Cipher.getInstance(MTCore.kstr())
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
            Base64.encodeToString(cipher.doFinal(strToEncrypt.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
        } catch (e: Exception) {
            println("Error while encrypting: $e")
            ""
        }
    }
}
