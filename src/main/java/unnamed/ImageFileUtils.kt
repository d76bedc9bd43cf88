/*
 * Static helpers, callable from Java as static methods, that check a path on disk and turn an
 * image file into a drawable.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File

class ImageFileUtils{
    companion object{
        @JvmStatic
        fun fileExists(path: String): Boolean {
            var isExists = false
            try {
                // An exception thrown here is logged and reported as false.
                if(File(path).exists()) {
                    isExists = true
                }
            }catch ( ex:Exception){
                ex.printStackTrace()
            }
            return isExists
        }

        @JvmStatic
        fun decodeDrawable(cacheKey: String?, drawable: Drawable?): Drawable? {
            var result=drawable
            try {
                // The passed drawable is returned only if decoding throws; otherwise the result
                // wraps whatever decodeFile gave back.
                var bitmap = BitmapFactory.decodeFile(cacheKey)
                result = BitmapDrawable(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }


    }

}
