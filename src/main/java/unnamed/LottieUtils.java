/*
 * Plays an asset animation on one view and sets the view's visibility from two configurable
 * states, which default to VISIBLE and GONE. It also has two static scale helpers.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * 播放 assets 中的 Lottie 动画: 播放时显示 (visibleState), 没有动画文件时隐藏 (hiddenState)
 */
public class LottieUtils {
    private final LottieAnimationView animationView;
    private int visibleState = View.VISIBLE;
    private int hiddenState = View.GONE;

    public LottieUtils(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    public void setVisibleState(int visibleState) {
        this.visibleState = visibleState;
    }

    public void setHiddenState(int hiddenState) {
        this.hiddenState = hiddenState;
    }

    public void setImageAssetsFolder(String imageAssetsFolder) {
        // A null view or an empty folder leaves the current folder in place.
        if (animationView != null && !TextUtils.isEmpty(imageAssetsFolder)) {
            animationView.setImageAssetsFolder(imageAssetsFolder);
        }
    }

    /**
     * @param context   上下文
     * @param listener  动画监听 (可为空)
     * @param assetName assets 中的动画 json
     * @param loop      是否循环
     */
    public void playAssetAnimation(Context context, android.animation.Animator.AnimatorListener listener,
                                   String assetName, boolean loop) {
        // A null view returns before any visibility change.
        if (animationView == null) {
            return;
        }
        if (TextUtils.isEmpty(assetName)) {
            animationView.setVisibility(hiddenState);
            return;
        }
        animationView.setVisibility(visibleState);
        animationView.setAnimation(assetName);
        // INFINITE loops, and 0 plays the animation once.
        animationView.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
        // The listener is added, not swapped, so listeners from earlier calls keep getting events.
        if (listener != null) {
            animationView.addAnimatorListener(listener);
        }
        animationView.playAnimation();
    }

    /** The screen density that animations are drawn at (0 when it is unknown). */
    public static float getScale(Context context) {
        // For example, 3.0 on a screen with 3 pixels per dp.
        return context == null ? 0f : context.getResources().getDisplayMetrics().density;
    }

    /** Draws the view's animation at its own size. */
    public static void applyScale(LottieAnimationView view) {
        // A null view throws here, unlike in the instance methods.
        view.setScale(1f);
    }
}
