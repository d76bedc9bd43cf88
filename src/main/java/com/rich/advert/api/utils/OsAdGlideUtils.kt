/*
 * Static Glide helpers that load an image URL into an ImageView, either with caller options or
 * with a center crop and rounded corners. They also include a check for whether an Activity is
 * still alive. Every loader force-unwraps the context and the ImageView, so passing null for
 * either throws a NullPointerException before any request starts. The rounded loaders use one
 * resource as placeholder, error and fallback image; Glide shows the fallback when the URL is
 * null.
 */
package com.rich.advert.api.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import unnamed.DensityUtils as Util

class OsAdGlideUtils {
    companion object {
        @JvmStatic
        fun isActivityAlive(context: Context?): Boolean {
            // A null or non-Activity context counts as alive. An Activity counts as alive only if
            // it is neither destroyed nor finishing.
            if (context is Activity) {
                val activity = context as Activity?
                return activity != null && !activity.isDestroyed && !activity.isFinishing
            }
            return true
        }

        @JvmStatic
        fun loadImage(context: Context?, options: RequestOptions?, iv: ImageView?, imgUrl: String?) {
            val rb = Glide.with(context!!).load(imgUrl)
            // With null options, the request keeps Glide's default settings.
            options?.let { rb.apply(it) }
            rb.into(iv!!)
        }

        @JvmStatic
        fun loadRoundImage(context: Context?, iv: ImageView?, imgUrl: String?, placeResId: Int) {
            // The 12 dp corner radius is converted to pixels for this context, so the corners look
            // the same on any screen density.
            val options = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(Util.dp2px(context!!, 12)))
                .fallback(placeResId)
                .placeholder(placeResId)
                .error(placeResId)
            Glide.with(context).load(imgUrl).apply(options).into(iv!!)
        }

        @JvmStatic
        fun loadRoundImage(
            context: Context?,
            iv: ImageView?,
            imgUrl: String?,
            placeResId: Int,
            radius: Int
        ) {
            // Same as the overload above, but the caller sets the radius in dp.
            val options = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(Util.dp2px(context!!, radius)))
                .fallback(placeResId)
                .placeholder(placeResId)
                .error(placeResId)
            Glide.with(context).load(imgUrl).apply(options).into(iv!!)
        }
    }
}
