/*
 * Encrypts, decrypts and signs strings, with Base64 text (NO_WRAP) on the encoded side. The
 * constructor turns the key string's UTF-8 bytes into the key spec and its first 16 bytes into the
 * IV, and encrypt and decrypt reuse both on every call. sign does not use those specs: it keys its
 * MAC with the appSecret argument. encrypt and decrypt return an empty string on any failure,
 * while the constructor and sign throw RuntimeException with the cause's message appended.
 */
package unnamed

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesCipher(key: String) {

    lateinit var keySpec: SecretKeySpec

    lateinit var ivSpec: IvParameterSpec

    init {
        // A key under 16 UTF-8 bytes makes arraycopy throw, which surfaces as the RuntimeException
        // below and leaves both lateinit fields unset.
        try {
            val keyBuffer = key.toByteArray(Charsets.UTF_8)
            // the first 16 key bytes double as the IV
            val byteArrayOf = ByteArray(16)
            System.arraycopy(keyBuffer, 0, byteArrayOf, 0, 16)
            keySpec = SecretKeySpec(keyBuffer, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ivSpec = IvParameterSpec(byteArrayOf)
        } catch (e: Exception) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
        }
    }

    fun sign(stringToSign: String, appSecret: String): String {
        try {
            val signingKey = Mac.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Both the secret and the signed text are encoded with the shared charsetName, so the
            // same inputs always give the same signature.
            val secretKey = appSecret.toByteArray(charset(charsetName))
            signingKey.init(SecretKeySpec(secretKey, 0, secretKey.size, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            val signData = signingKey.doFinal(stringToSign.toByteArray(charset(charsetName)))
            return Companion.encodeToString(signData)
        } catch (e: Exception) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
        }
    }

    fun encrypt(origData: String): String {
        return try {
            val cipher = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            val origDataBuffer = origData.toByteArray(charset(charsetName))
            val encryptData = cipher.doFinal(origDataBuffer)
            Companion.encodeToString(encryptData)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun decrypt(crypted: String): String {
        return try {
            val cipher = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            // Input must be Base64 as encrypt produces it; malformed text or a wrong key lands in
            // the catch and yields an empty string.
            val cryptedBuffer = Companion.decodeToBytes(crypted)
            val decryptBuffer = cipher.doFinal(cryptedBuffer)
            String(decryptBuffer, charset(charsetName))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    companion object {

        /**
         * Exposed as a static field for Java callers; encrypt, decrypt and sign all convert text
         * with it.
         */
        @JvmField
        val charsetName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private fun decodeToBytes(input: String): ByteArray {
            return Base64.decode(input, Base64.NO_WRAP)
        }

        /**
         * NO_WRAP keeps the output on one line, so it round-trips through decodeToBytes unchanged.
         */
        private fun encodeToString(input: ByteArray): String {
            return Base64.encodeToString(input, Base64.NO_WRAP)
        }
    }
}
