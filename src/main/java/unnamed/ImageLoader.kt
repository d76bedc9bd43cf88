/*
 * Every public overload funnels into one of two load methods, with or without RequestOptions; each
 * skips a null view or a dead activity, starts a Glide request bound to the view, and prints
 * rather than throws any exception. The round and rounded-corner variants only build options,
 * using the placeholder for both loading and error. Corner radii become pixels by the device
 * density and are kept at least 1, as RoundedCorners needs a positive radius: 8 dp at density 2.0
 * gives 16 px, 0 dp gives 1.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** Glide loads into image views (skipped when the page is already gone). */
object ImageLoader {
    @JvmStatic
    fun isActivityAlive(context: Context?): Boolean {
        if (context == null) return false
        // Glide refuses loads for a destroyed activity; non-Activity contexts such as the
        // application count as alive.
        if (context is Activity) return !context.isFinishing && !context.isDestroyed
        return true
    }

    @JvmStatic
    fun load(context: Context?, imageView: ImageView?, model: Any?) {
        // The liveness check uses the passed context, not the view's own.
        if (imageView == null || !isActivityAlive(context)) return
        try {
            Glide.with(imageView).load(model).into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** the album's form: a path into a view */
    @JvmStatic
    fun load(model: Any?, imageView: ImageView?) = load(imageView?.context, imageView, model)

    @JvmStatic
    fun loadDrawable(context: Context?, imageView: ImageView?, drawable: Drawable?) = load(context, imageView, drawable)

    @JvmStatic
    fun load(context: Context?, imageView: ImageView?, model: Any?, options: RequestOptions?) {
        if (imageView == null || !isActivityAlive(context)) return
        try {
            val request = Glide.with(imageView).load(model)
            (if (options != null) request.apply(options) else request).into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun loadImage(context: Context?, imageView: ImageView?, model: Any?) = load(context, imageView, model)

    /** a round picture (an avatar), the placeholder shown while it loads or when it fails; borderDp is not drawn */
    @JvmStatic
    fun loadCircle(context: Context?, imageView: ImageView?, model: Any?, placeholder: Int, borderDp: Int) =
        load(context, imageView, model, RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))

    fun loadImage(context: Context?, imageView: ImageView?, model: Any?, options: RequestOptions?) = load(context, imageView, model, options)

    /** a picture with rounded corners (radius in dp), the placeholder shown while it loads or when it fails */
    @JvmStatic
    fun loadImage(context: Context?, imageView: ImageView?, model: Any?, placeholder: Int, radiusDp: Int) =
        load(context, imageView, model, RequestOptions().transform(RoundedCorners(maxOf(1,
            (radiusDp * Resources.getSystem().displayMetrics.density).toInt()))).placeholder(placeholder).error(placeholder))

    @JvmStatic
    fun loadImageWithOptions(context: Context?, imageView: ImageView?, model: Any?, options: RequestOptions?) = load(context, imageView, model, options)

    @JvmStatic
    fun display(context: Context?, imageView: ImageView?, model: Any?) = load(context, imageView, model)
}
