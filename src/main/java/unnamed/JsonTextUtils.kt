/*
 * Pretty-prints JSON text and supplies an input filter that rejects edits matching a pattern.
 * formatJson trims the text's ends, then picks object or array parsing by its leading prefix and
 * re-serializes with four-space indentation; format only delegates to it. Text that fits neither
 * prefix, or fails to parse, comes back trimmed but otherwise unchanged.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonTextUtils {
    companion object {
        @JvmStatic
        fun format(json: String?): String {
            return formatJson(json)
        }

        @JvmStatic
        fun formatJson(json: String?): String {
            // Null or empty input returns the decoded fallback without any parsing.
            if (TextUtils.isEmpty(json)) {
                return StringDecoder.decode(byteArrayOf(),byteArrayOf())
            }
            var newJson: String? = json
            try {
                var start = 0
                var end = json!!.length - 1
                var startFound = false
                // 去除首尾空格
                while (start <= end) {
                    val ch = json[if (!startFound) start else end]
                    var remove = ch <= ' '
                    if (!startFound) {
                        if (!remove) {
                            startFound = true
                            // Once the first kept character is found, later passes scan backward
                            // from end and leave start fixed.
                            continue
                        }
                        start++
                    } else {
                        if (!remove) break
                        end--
                    }
                }
                newJson = json.subSequence(start, end + 1).toString()
                return when {
                    newJson.startsWith(StringDecoder.decode(byteArrayOf(),byteArrayOf())) -> {
                        // 格式化 JSON 对象
                        var jsonObject = JSONObject(newJson)
                        jsonObject.toString(4)
                    }
                    newJson.startsWith(StringDecoder.decode(byteArrayOf(),byteArrayOf())) -> {
                        // 格式化 JSON 数组
                        val jsonArray = JSONArray(newJson)
                        jsonArray.toString(4)
                    }
                    else -> newJson
                }
            } catch (ignored: JSONException) { // 处理无效的 JSON 字符串
            } catch (ignored: OutOfMemoryError) { // 处理内存溢出
                return StringDecoder.decode(byteArrayOf(),byteArrayOf())
            }
            // Reached after a swallowed JSONException, returning the trimmed but unformatted text;
            // only OutOfMemoryError returns the decoded fallback.
            return newJson!!
        }

        @JvmField
        val inputFilter = object : InputFilter {
            val pattern = Pattern.compile(StringDecoder.decode(byteArrayOf(),byteArrayOf()), Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            // Returning "" discards the incoming text when the pattern matches anywhere in source,
            // not only within start..end; null keeps the edit as typed.
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                return if (pattern.matcher(source).find()) "" else null
            }
        }
    }
}
