/*
 * Reads a whole asset into a string with the platform default charset, returning an empty string
 * when fileName is null or opening or reading fails.
 */
package unnamed

import android.content.Context

class AssetReader {
    companion object {
        @JvmStatic
        fun readAsset(context: Context, fileName: String?): String {
            return try {
                val assetManager = context.getResources().getAssets()
                val inputStream = assetManager.open(fileName!!)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                String(buffer)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }
}
