/*
 * Builds a pooled bitmap that draws the input through a shader as an oval or a rounded rectangle,
 * inset by half the border width, with a border stroke on top. transform first brings the input to
 * a config with alpha. It draws the fill and then the stroke. For rounded rectangles it squares
 * off each corner that RoundedCorners2 does not mark as rounded, by painting filled squares and
 * straight border lines over it. Any intermediate copy goes back to the pool, and the caller
 * receives the result.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

class CircleCrop {
    companion object {

        /**
         * @param cornerPosition        角落
         * @param cornerRadius          半径
         * @param borderWidth           描边宽度
         */
        @JvmStatic
        fun transform(pool: BitmapPool, inBitmap:Bitmap, cornerRadius:Float, isCircle:Boolean,
                      borderWidth:Float, borderColor: Int, cornerPosition: RoundedCorners2): Bitmap {

            // RGBA_F16 input stays RGBA_F16 on API 26 and up; every other input maps to ARGB_8888,
            // so the areas outside the shape can be transparent.
            val safeConfig = getSafeConfig(inBitmap)
            val toTransform: Bitmap = copyToSafeConfig(pool, inBitmap)
            val result = pool[toTransform.width, toTransform.height, safeConfig]
            // The bitmap is marked as having alpha because the CLEAR draw below leaves every pixel
            // outside the drawn shape transparent.
            result.setHasAlpha(true)
            // The shader maps bitmap pixels 1:1 to canvas coordinates, so the shape cuts pixels
            // out of the image instead of scaling it.
            val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.shader = shader

            val rect = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
            // Insetting by half the stroke keeps the whole stroke inside the bitmap. For example,
            // a 100x100 result with borderWidth 4 draws the shape in (2,2)-(98,98), so the stroke
            // covers 0..4 and 96..100.
            val borderInset = borderWidth / 2
            rect.inset(borderInset, borderInset)

            val screenStrokePaint = Paint()
            screenStrokePaint.setStyle(Paint.Style.STROKE)
            screenStrokePaint.setAntiAlias(true)
            screenStrokePaint.setColor(borderColor)
            screenStrokePaint.setStrokeWidth(borderWidth)

            val canvas = Canvas(result)
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // The fill is drawn before the stroke so the border lies over the image edge. Circles
            // ignore cornerRadius and cornerPosition.
            if (isCircle) {
                canvas.drawOval(rect, paint)
                canvas.drawOval(rect, screenStrokePaint)
            } else {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, screenStrokePaint)

                // These run after the round rect, so they paint back the corner areas the rounding
                // cut away.
                drawCornerSquares(canvas, rect, paint, cornerRadius,
                    cornerPosition)
                drawCornerBorders(canvas, rect, screenStrokePaint, cornerRadius,
                    cornerPosition, borderWidth)
            }
            canvas.setBitmap(null)
            // Return the intermediate copy to the pool when one was made
            if (toTransform != inBitmap) {
                pool.put(toTransform)
            }
            return result
        }

        /**
         * Returns the input itself when its config already matches; otherwise it returns a pooled
         * copy. transform compares identity to tell which case happened.
         */
        private fun copyToSafeConfig(pool: BitmapPool, maybeAlphaSafe:Bitmap):Bitmap {
            val safeConfig = getSafeConfig(maybeAlphaSafe)
            if (safeConfig == maybeAlphaSafe.config) {
                return maybeAlphaSafe
            }
            val argbAlphaSafe = pool[maybeAlphaSafe.width, maybeAlphaSafe.height, safeConfig]
            val canvas = Canvas(argbAlphaSafe)
            canvas.drawBitmap(maybeAlphaSafe, 0f, 0f, null)
            return argbAlphaSafe
        }

        private fun getSafeConfig(inBitmap:Bitmap): Bitmap.Config {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && Bitmap.Config.RGBA_F16 == inBitmap.config) Bitmap.Config.RGBA_F16
            else Bitmap.Config.ARGB_8888
        }

        private fun drawCornerSquares(canvas: Canvas, rect: RectF, paint: Paint,
                                          cornerRadius: Float, cornerPosition: RoundedCorners2) {

            // When every corner is rounded, nothing needs squaring; when the radius is 0, the
            // round rect is already square-cornered.
            if (cornerPosition.isAllCorners() || cornerRadius == 0f) {
                return
            }
            val left = rect.left
            val top = rect.top
            val right = left + rect.width()
            val bottom = top + rect.height()
            val cornerRect = RectF()
            // Top Left corner
            if (!cornerPosition.topLeft) {
                // Kotlin indexed assignment calls RectF.set(left, top, right, bottom), so this
                // gives a cornerRadius-sized square in the top-left corner.
                cornerRect[left, top, left + cornerRadius] = top + cornerRadius
                canvas.drawRect(cornerRect, paint)
            }
            // Top Right corner
            if (!cornerPosition.topRight) {
                cornerRect[right - cornerRadius, top, right] = top + cornerRadius
                canvas.drawRect(cornerRect, paint)
            }
            // Bottom Right corner
            if (!cornerPosition.bottomRight) {
                cornerRect.set(right - cornerRadius, bottom - cornerRadius, right, bottom)
                canvas.drawRect(cornerRect, paint)
            }
            // Bottom Left corner
            if (!cornerPosition.bottomLeft) {
                cornerRect[left, bottom - cornerRadius, left + cornerRadius] = bottom
                canvas.drawRect(cornerRect, paint)
            }
        }

        /**
         * For each sharp corner, draws two straight stroke segments along the edges, each
         * cornerRadius long, over the area the rounded border skipped.
         */
        private fun drawCornerBorders(canvas: Canvas, rect: RectF, paint: Paint,
                                          cornerRadius: Float, cornerPosition: RoundedCorners2,
                                          borderWidth: Float) {
            if (cornerPosition.isAllCorners() || cornerRadius == 0f) {
                return
            }
            val left = rect.left
            val top = rect.top
            val right = left + rect.width()
            val bottom = top + rect.height()
            // dx and dy are half a stroke. Some segment ends extend by that amount past the corner
            // point so the butt ends of the two strokes meet there. For example, borderWidth 4
            // starts the top-left horizontal segment at left - 2.
            val dx = borderWidth / 2
            val dy = borderWidth / 2

            if (!cornerPosition.topLeft) {
                // border - top edge
                canvas.drawLine(left - dx, top, left + cornerRadius, top, paint)
                // border - left edge
                canvas.drawLine(left, top - dy, left, top + cornerRadius, paint)
            }
            if (!cornerPosition.topRight) {
                canvas.drawLine(right - cornerRadius - dx, top, right, top, paint)
                canvas.drawLine(right, top - dy, right, top + cornerRadius, paint)
            }
            if (!cornerPosition.bottomRight) {
                canvas.drawLine(right - cornerRadius - dx, bottom, right + dx, bottom, paint)
                canvas.drawLine(right, bottom - cornerRadius, right, bottom, paint)
            }
            if (!cornerPosition.bottomLeft) {

                canvas.drawLine(left - dx, bottom, left + cornerRadius, bottom, paint)
                canvas.drawLine(left, bottom - cornerRadius, left, bottom, paint)
            }
        }
    }
}
