/*
 * Sets up and plays a Lottie animation on an optional view, and every method does nothing when the
 * view is null. The repeat count and frame window are held on the helper and read only when the
 * composition arrives.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

/**
 * Plays a Lottie animation from the assets (or a url) on a view, optionally only between two frames.
 * A missing animation leaves the view as it is.
 */
class LottieHelper(private val lottieView: LottieAnimationView?) {

    var repeatCount = 0
    /**
     * -1 means no limit. A frame set later still applies to a load in progress, because it is read
     * only when the composition arrives.
     */
    private var startFrame = -1
    private var endFrame = -1

    fun setStartFrame(frame: Int) {
        startFrame = frame
    }

    fun setEndFrame(frame: Int) {
        endFrame = frame
    }

    fun setAssetFolder(folder: String?) {
        lottieView?.imageAssetsFolder = folder
    }

    fun setImageHolder(folder: String?) = setAssetFolder(folder)

    fun setImageFolder(folder: String?) = setAssetFolder(folder)

    fun setVisibility(visibility: Int) {
        lottieView?.visibility = visibility
    }

    fun loadAnimation(context: Context?, url: String?, assetName: String?) = loadAnimation(context, url, assetName, false)

    fun loadAnimation(context: Context?, url: String?, assetName: String?, loop: Boolean) {
        val view = lottieView ?: return
        val ctx = context ?: view.context
        // An asset name wins over a url, and with neither the method returns before touching the
        // view.
        val task = when {
            !TextUtils.isEmpty(assetName) -> LottieCompositionFactory.fromAsset(ctx, assetName)
            !TextUtils.isEmpty(url) -> LottieCompositionFactory.fromUrl(ctx, url)
            else -> return
        }
        task.addListener { composition ->
            view.setComposition(composition)
            if (startFrame >= 0) view.setMinFrame(startFrame)
            if (endFrame >= 0) view.setMaxFrame(endFrame)
            // loop overrides repeatCount with INFINITE. Otherwise a repeatCount of 0 plays once
            // and 2 plays three times.
            view.repeatCount = if (loop) LottieDrawable.INFINITE else repeatCount
            view.playAnimation()
        }
        // A failed load is only printed, and the view is left unchanged.
        task.addFailureListener { it.printStackTrace() }
    }

    fun startAnimation(context: Context?, url: String?, assetName: String?, loop: Boolean) =
        loadAnimation(context, url, assetName, loop)

    fun playAnimation() {
        lottieView?.playAnimation()
    }

    fun cancelAnimation() {
        lottieView?.cancelAnimation()
    }

    fun isAnimating(): Boolean = lottieView?.isAnimating == true
}
