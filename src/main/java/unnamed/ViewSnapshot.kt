/*
 * Renders a view into a BitmapDrawable: it measures the view at its unconstrained size, lays it
 * out at the origin and draws it onto a new bitmap, then enables the drawing cache, copies its
 * bitmap and returns that copy wrapped in a drawable after recycling the cache bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View

object ViewSnapshot {

    @JvmStatic
    fun captureView(view: View, context: Context): BitmapDrawable {
        // 1. 重新布局以确保高度正确
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // UNSPECIFIED specs let the view take its full content size rather than a parent's limit.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        // Layout uses the measured size so the bitmap below matches it; a zero width or height
        // makes createBitmap throw.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // 2. 创建图片容器
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)

        // 3. 使用 Canvas 绘制到 Bitmap
        val canvas = Canvas(bitmap)
        canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
        view.draw(canvas)
        // 4. 启用绘制缓存（备用方案）
        view.isDrawingCacheEnabled = true
        // 5. 获取绘制缓存的 Bitmap
        val originalBitmap = view.drawingCache
        // 6. 创建一个副本，避免后续销毁缓存时被回收
        val safeBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)

        // 7. 销毁绘制缓存
        view.destroyDrawingCache()
        // 8. 现在可以安全地使用 safeBitmap
        val drawable =  BitmapDrawable(context.getResources(), safeBitmap)

        // 9. 回收原始 Bitmap，safeBitmap 依然可用
        originalBitmap.recycle()
        return drawable
    }
}
