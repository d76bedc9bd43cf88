package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

/** Loads a picture from a url as a bitmap, waiting for it (call off the main thread); null when it cannot be had. */
object BitmapLoader {
    @JvmStatic
    fun loadBitmap(context: Context?, url: String?): Bitmap? {
        if (context == null || url.isNullOrEmpty()) return null
        return try {
            Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun load(context: Context?, url: String?): Bitmap? = loadBitmap(context, url)
}
