/*
 * Draws the source bitmap through a BitmapShader into a bitmap of the same size, taken from
 * Glide's pool in ARGB_8888. The drawing is clipped to a rounded-rectangle path, and each corner's
 * radius is either radius or 0. setCorners picks which corners are rounded, and all four are
 * rounded by default. The disk cache key, equals and hashCode are all built from the same five
 * values, so Glide reuses a cached result only when the radius and corner flags match.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Glide transformation rounding the chosen corners of an image by a radius in pixels. */
class CornerTransformation(context: Context?, private val radius: Float) : BitmapTransformation() {
    private var topLeft = true
    private var topRight = true
    private var bottomLeft = true
    private var bottomRight = true

    fun setCorners(topLeft: Boolean, topRight: Boolean, bottomLeft: Boolean, bottomRight: Boolean) {
        this.topLeft = topLeft
        this.topRight = topRight
        this.bottomLeft = bottomLeft
        this.bottomRight = bottomRight
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The result's size comes from the source bitmap, so its width and height always match
        // toTransform's.
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = { on: Boolean -> if (on) radius else 0f }
        // addRoundRect reads x/y radius pairs clockwise from the top-left: top-left, top-right,
        // bottom-right, bottom-left. Example: radius 12 with only the top corners on gives
        // [12,12,12,12,0,0,0,0], so the bottom edge stays square.
        val radii = floatArrayOf(
            r(topLeft), r(topLeft), r(topRight), r(topRight),
            r(bottomRight), r(bottomRight), r(bottomLeft), r(bottomLeft)
        )
        val path = Path()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Example: radius 12f with all corners on writes the bytes of
        // "CornerTransformation12.0truetruetruetrue"; changing any flag changes the key.
        messageDigest.update(("CornerTransformation" + radius + topLeft + topRight + bottomLeft + bottomRight).toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is CornerTransformation && other.radius == radius &&
        other.topLeft == topLeft && other.topRight == topRight && other.bottomLeft == bottomLeft &&
        other.bottomRight == bottomRight

    override fun hashCode(): Int = ("CornerTransformation" + radius + topLeft + topRight + bottomLeft + bottomRight).hashCode()
}
