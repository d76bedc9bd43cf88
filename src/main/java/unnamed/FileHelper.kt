/*
 * Hashes strings to hexadecimal digests and builds file paths from them. buildFilePath appends the
 * digest of fileTime followed by fileName to the directory path, so the same pair always gives the
 * same name. checkFileExists joins directory and name the same way and creates the directory as a
 * side effect.
 */
package unnamed

import android.util.Log
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.jvm.JvmStatic

class FileHelper {
    companion object {
        @JvmStatic
        fun md5(str: String): String? {
            return try {
                val instance = MessageDigest.getInstance("")
                instance.update(str.toByteArray(Charsets.UTF_8))
                // The signum 1 keeps the number positive, and toString(16) drops leading zeros, so
                // the text can be shorter than the full digest.
                BigInteger(1, instance.digest()).toString(16)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun buildFilePath(filePath: String, fileTime: String,fileName:String):String{
            return filePath + md5(fileTime+fileName)
        }

        // Also creates the directory when it does not exist yet
        @JvmStatic
        fun checkFileExists(filePath: String, fileName: String): Boolean {
            return try {
                var exists = false
                // Plain concatenation, so filePath must already end with a separator.
                val file = File(filePath + fileName)
                val dir = File(filePath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                if (file.exists()) {
                    exists = true
                }
                exists
            } catch (e: Exception) {
                Log.d("FileHelpUtil", "$fileName${e.message}")
                e.printStackTrace()
                false
            }
        }
    }
}
