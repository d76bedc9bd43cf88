/*
 * Loads a Lottie composition from a URL, plays it once from frame 0, and clips later loops to
 * start at startFrame. loadAnimation registers an update listener, then onCompositionLoaded
 * installs the composition and starts playback when it arrives. From then on, onAnimationUpdate
 * narrows the range to startFrame..endFrame. repeat, repeatCount and startFrame are read only when
 * the composition loads or frames update, so set them before calling loadAnimation.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

/**
 * Lottie动画播放器，播放越过起始帧后从起始帧开始循环
 */
class LottieFrameAnimator(var lottieView: LottieAnimationView?) {

    private var startFrame = 0f
    var repeatCount = 0
    @set:JvmName("assignRepeat")
    var repeat = false

    init {
        initView(lottieView)
    }

    fun initView(lottieView: LottieAnimationView?) {
        // The view must be non-null at construction; a zero animation scale is passed to
        // AnimationUtils2.
        if (AnimationUtils2.getAnimationScale(lottieView!!.context) == 0f)
            AnimationUtils2.handleZeroAnimationScale(lottieView)
    }

    /**
     * 设置Lottie动画图片的Assets目录
     */
    fun setAssetFolder(file: String?) {
        lottieView?.imageAssetsFolder = file
    }

    /**
     * 设置Lottie动画循环模式
     */
    fun setRepeat(isRepeat: Boolean) {
        repeat = isRepeat
    }

    /**
     * 设置裁剪的起始帧
     */
    fun setStartFrame(startFrame: Float) {
        this.startFrame = startFrame
    }

    /**
     * 加载Lottie动画
     */
    fun loadAnimation(context: Context?, url: String?) {
        if (lottieView == null) return
        // Added before loading so clipping covers the first frame; each call adds one more
        // listener.
        lottieView!!.addAnimatorUpdateListener { animation -> onAnimationUpdate(animation) }
        try {
            LottieCompositionFactory.fromUrl(context, url).addListener { composition ->
                onCompositionLoaded(
                    composition
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    /**
     * 播放越过起始帧后，将播放区间限定为从起始帧开始
     */
    private fun onAnimationUpdate(animation: ValueAnimator) {
        if (lottieView == null) return
        try {
            val value = animation.animatedValue
            var animatedValue = 0f
            // A non-Float animated value is treated as progress 0.
            if (value is Float) animatedValue = value
            val composition = lottieView?.composition!!
            val currentFrame = composition.getFrameForProgress(animatedValue)
            val duration = composition.endFrame
            // With startFrame 30 and endFrame 120, frames up to 30 play normally, then the range
            // becomes 30..120, so each repeat restarts at 30.
            if (currentFrame > startFrame) lottieView?.setMinAndMaxFrame(
                startFrame.toInt(),
                duration.toInt()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onCompositionLoaded(composition: LottieComposition?) {
        if (composition == null) return
        val animatorView = lottieView ?: return
        try {
            animatorView.clearAnimation()
            animatorView.setComposition(composition)
            // Resetting to frame 0 makes the first pass play in full before the update listener
            // clips it.
            animatorView.progress = 0f
            animatorView.setMinFrame(0)
            // repeat takes priority over repeatCount and loops forever.
            if (repeat) {
                animatorView.repeatCount = ValueAnimator.INFINITE
            } else {
                animatorView.repeatCount = repeatCount
            }
            animatorView.playAnimation()
            animatorView.setVisibility(View.VISIBLE)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
