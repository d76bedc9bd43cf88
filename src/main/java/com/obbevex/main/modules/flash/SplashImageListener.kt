/*
 * Reacts to Glide results for the splash image. A delivered drawable makes the activity's
 * ivSplashBg visible, and a failure changes nothing.
 */
package com.obbevex.main.modules.flash

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SplashImageListener(val act: QjFlashHotActivity) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide apply its own error image.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        if (act.binding.ivSplashBg != null) {
            act.binding.ivSplashBg.visibility = View.VISIBLE
        }
        // Returning false lets Glide still set the drawable on the target itself.
        return false
    }
}
