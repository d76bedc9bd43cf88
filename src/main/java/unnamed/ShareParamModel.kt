/*
 * Holds one share request in mutable, defaulted fields, so it can be created empty and filled
 * later; the accessor methods are what the share code reads. The link accessors are open and
 * answer null here, so only an overriding subclass supplies link content.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap

/**
 * A share request: target platform type, result listener (a ShareCallback) and the image (file path or bitmap).
 * ShareParams sets it field by field; UmengShareHelper reads it as ShareEntity.
 */
open class ShareParamModel @JvmOverloads constructor(
    var activity: Activity? = null,
    var shareType: Int = 0,
    var listener: Any? = null,
    var imagePath: String? = null,
    var shareImage: Bitmap? = null,
) {
    fun shareType(): Int = shareType

    fun bitmap(): Bitmap? = shareImage

    fun imagePath(): String? = imagePath

    /**
     * The listener is typed Any, so this cast answers null for anything that is not a
     * ShareCallback, including an unset listener.
     */
    fun callback(): ShareCallback? = listener as? ShareCallback

    /** An image share carries no web link: no title, description, address or link thumbnail. */
    open fun title(): String? = null

    open fun description(): String? = null

    open fun url(): String? = null

    open fun thumb(): Bitmap? = null
}

typealias ShareEntity = ShareParamModel
