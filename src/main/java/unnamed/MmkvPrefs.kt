/*
 * Reads and writes strings in an MMKV store through its SharedPreferences interface. Each call
 * reopens the store by id via readFile, and writeString goes through editFile.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class MmkvPrefs {

    companion object {

        private val tag: String = Obfuscator.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun readString(key: String?): String? {
            // The value stays "" if looking up the store or the value throws, because the
            // exception is only printed.
            var value: String? = ""
            try {
                //key 为 null 时按 "null" 取值
                val realKey = key + ""
                val sharedPreferences: SharedPreferences? = readFile()
                value = sharedPreferences?.getString(realKey, "")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return value
        }

        @JvmStatic
        fun writeString(key: String?, value: String?) {
            // No apply or commit follows the put, so the write relies on MMKV persisting put calls
            // itself.
            editFile().putString(key, value)
        }

        fun readFile(): SharedPreferences {
            val prefName = Obfuscator.decode(byteArrayOf(), byteArrayOf())
            return MMKV.mmkvWithID(prefName, Context.MODE_PRIVATE)
        }

        fun editFile(): SharedPreferences.Editor {
            return readFile().edit()
        }
    }
}
