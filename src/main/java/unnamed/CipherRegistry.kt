/*
 * Caches one AesCipher per password text, and every read and write of the map happens under a lock
 * on it.
 */
package unnamed

/**
 * The AES ciphers by key, made once per key; a key that AesCipher cannot take gives no cipher.
 */
object CipherRegistry {
    private val ciphers = HashMap<String, AesCipher>()

    @JvmStatic
    fun getCipher(password: String?): AesCipher? {
        if (password == null) return null
        synchronized(ciphers) {
            ciphers[password]?.let { return it }
            // A constructor failure is not stored, so the same password is tried again on every
            // call.
            val cipher = runCatching { AesCipher(password) }.getOrNull() ?: return null
            ciphers[password] = cipher
            return cipher
        }
    }
}
