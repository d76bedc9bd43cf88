/*
 * Decrypts data with CipherRegistry's cipher for the password, returning an empty string on any
 * null.
 */
package unnamed

class Decryptor {
    companion object {
        @JvmStatic
        fun decrypt(password: String?, data: String?): String {
            return CipherRegistry.getCipher(password)?.decrypt(data ?: return "") ?: ""
        }
    }
}
