/*
 * Callback pair reporting an image load as a Drawable on success or an Exception on failure.
 */
package unnamed

import android.graphics.drawable.Drawable

/*
 * 图片加载监听
 */
interface  ImageLoadListener{
    fun onLoadSuccess(resource: Drawable)
    fun onLoadFailed(e: Exception)
}
