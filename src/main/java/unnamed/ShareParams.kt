/*
 * Fills the inherited fields through setters: the platform code, the bitmap and a typed
 * ShareCallback, which callback() then returns as is.
 */
package unnamed

import android.graphics.Bitmap

/** A share request filled by setters (the share page's card). */
class ShareParams : ShareParamModel() {
    fun setPlatform(platform: Int) {
        shareType = platform
    }

    fun setBitmap(bitmap: Bitmap?) {
        shareImage = bitmap
    }

    fun setCallback(callback: ShareCallback?) {
        listener = callback
    }
}
