package unnamed

import java.nio.charset.StandardCharsets

/** Bytes to text for CompressedStringDecoder (UTF-8, as its gzip branch reads). */
object ByteConverter {
    @JvmStatic
    fun bytesToString(bytes: ByteArray?): String? = bytes?.let { String(it, StandardCharsets.UTF_8) }
}
