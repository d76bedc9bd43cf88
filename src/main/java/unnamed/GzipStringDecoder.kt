/*
 * Decodes Base64 text and, if the decoded bytes carry a gzip header, inflates them into a UTF-8
 * string; otherwise it reads the decoded bytes as UTF-8 directly. decodeBase64Gzip feeds gunzip,
 * which relies on isGzip to choose the path.
 */
package unnamed

import android.text.TextUtils
import android.util.Base64
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream

/**
 * Gzip字符串解码工具
 * 处理Base64+Gzip压缩数据的解码
 */
class GzipStringDecoder {

    companion object {
        /**
         * Base64 + Gzip 解压缩
         */
        @JvmStatic
        fun decodeBase64Gzip(content: String): String {
            if (TextUtils.isEmpty(content)) {
                return ""
            }

            var decodedData: ByteArray? = null
            try {
                // Invalid Base64 is ignored, leaving decodedData null so gunzip returns an empty
                // string.
                decodedData = Base64.decode(content.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                // Base64解码失败，不处理
            }

            var result = ""
            try {
                // An IOException while inflating, such as from truncated gzip data, is printed and
                // the result stays empty.
                result = gunzip(decodedData)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return result
        }

        /**
         * GZIP解压缩
         */
        @JvmStatic
        @Throws(IOException::class)
        fun gunzip(gzipBytes: ByteArray?): String {
            val sb = StringBuilder()

            if (gzipBytes == null || gzipBytes.isEmpty()) {
                return ""
            }

            if (isGzip(gzipBytes)) {
                val gis = GZIPInputStream(ByteArrayInputStream(gzipBytes))
                val br = BufferedReader(InputStreamReader(gis, StandardCharsets.UTF_8))
                var line: String?
                while ((br.readLine().also { line = it }) != null) {
                    sb.append(line)
                }
            } else {
                sb.append(String(gzipBytes, StandardCharsets.UTF_8))
            }

            return sb.toString()
        }

        /**
         * 检查是否为GZIP压缩数据
         */
        @JvmStatic
        fun isGzip(compressed: ByteArray): Boolean {
            // Needs at least two bytes; matches 0x1f then 0x8b, the low and high bytes of
            // GZIP_MAGIC.
            return compressed[0] == GZIPInputStream.GZIP_MAGIC.toByte() &&
                   compressed[1] == (GZIPInputStream.GZIP_MAGIC shr 8).toByte()
        }
    }
}
