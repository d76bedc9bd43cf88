/*
 * Loads a URL into an ImageView with Glide, doing nothing for a null view or an empty URL.
 */
package unnamed

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Image loading of data binding layouts.
 */
object ImageBindings {
    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?) {
        if (imageView == null || TextUtils.isEmpty(url)) return
        Glide.with(imageView).load(url).into(imageView)
    }
}
