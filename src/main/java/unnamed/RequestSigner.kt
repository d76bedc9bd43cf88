/*
 * Each call builds a new AesCipher from decoded strings, and any RuntimeException on the way
 * returns the plain input instead, so a string always comes back.
 */
package unnamed

import android.content.Context

/**
 * Encrypts and signs the video id of a video-address request (QjVideosModel, QjNewsInfoVideoPlayHolder) with the
 * app's cipher; its key and secret are hidden strings, and without a usable key the id passes on as it is.
 */
object RequestSigner {

    @JvmStatic
    fun encryptRequest(context: Context?, videoId: String): String = try {
        AesCipher(StringDecoder.decode(byteArrayOf(), byteArrayOf())).encrypt(videoId)
    } catch (e: RuntimeException) {
        videoId
    }

    @JvmStatic
    fun signParams(encryptedId: String, timestamp: Long): String = try {
        AesCipher(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .sign(encryptedId + timestamp, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    } catch (e: RuntimeException) {
        // The fallback is the unsigned join, e.g. "ab" and 42 give "ab42".
        encryptedId + timestamp
    }
}
