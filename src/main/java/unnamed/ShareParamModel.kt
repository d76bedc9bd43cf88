package unnamed

import android.app.Activity
import android.graphics.Bitmap

/** A share request: target platform type, result listener and the image (file path or bitmap). */
class ShareParamModel(
    val activity: Activity?,
    val shareType: Int,
    val listener: Any?,
    val imagePath: String? = null,
    val shareImage: Bitmap? = null,
)
