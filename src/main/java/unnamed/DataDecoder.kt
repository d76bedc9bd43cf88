/*
 * decode turns Base64 text into raw bytes. decodeToString returns an empty string for null,
 * gunzips the bytes when GzipStringDecoder detects gzip, and otherwise reads them as UTF-8.
 */
package unnamed

import android.util.Base64

/** Served data: Base64 text of gzip (or plain) UTF-8 JSON. */
object DataDecoder {
    @JvmStatic
    fun decode(data: String?): ByteArray = Base64.decode(data, Base64.DEFAULT)

    @JvmStatic
    fun decodeToString(bytes: ByteArray?): String {
        if (bytes == null) return ""
        return if (GzipStringDecoder.isGzip(bytes)) GzipStringDecoder.gunzip(bytes)
        else String(bytes, Charsets.UTF_8)
    }
}
