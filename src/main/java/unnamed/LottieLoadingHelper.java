/*
 * Wraps one view in many aliases that all end in play, pause or cancel. Loading is asynchronous,
 * and the composition is applied only if cancelled is still false when it arrives. So setting the
 * flag drops a load that is in flight.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

/** Loads a Lottie animation from the assets into a view and plays it (nothing when the asset is missing). */
public class LottieLoadingHelper {
    private final LottieAnimationView view;
    /**
     * Checked only when a composition arrives, so it stops nothing that is already playing.
     */
    public boolean cancelled = false;

    public LottieLoadingHelper(LottieAnimationView view) {
        this.view = view;
    }

    public void setImageFolder(String folder) {
        if (view != null && !TextUtils.isEmpty(folder)) {
            view.setImageAssetsFolder(folder);
        }
    }

    public void loadAnimation(Context context, Object listener, String fileName) {
        play(context, listener, fileName, true);
    }

    public void play(Context context, Object listener, String fileName, boolean loop) {
        // Without a view, a context or a file name, nothing happens, not even a log line.
        if (view == null || context == null || TextUtils.isEmpty(fileName)) {
            return;
        }
        LottieCompositionFactory.fromAsset(context, fileName)
                .addListener(composition -> {
                    if (cancelled) {
                        return;
                    }
                    view.setComposition(composition);
                    // -1 is Lottie's INFINITE repeat, and 0 plays the animation once.
                    view.setRepeatCount(loop ? -1 : 0);
                    view.playAnimation();
                })
                .addFailureListener(error -> Logger3.w("LottieLoadingHelper", "no animation " + fileName));
    }

    /** The news pages' names: playing (looping) or not, play/show/start it, play it once, hide it. */
    public boolean isPlaying() {
        // False while paused, because pauseAnimation stops the animation.
        return view != null && view.isAnimating();
    }

    public boolean isShowing() {
        return isPlaying();
    }

    public void play(Context context, Object listener, String fileName) {
        play(context, listener, fileName, true);
    }

    public void show(Context context, Object listener, String fileName) {
        play(context, listener, fileName, true);
    }

    public void start(Context context, Object listener, String fileName) {
        play(context, listener, fileName, true);
    }

    public void playAnimation(Context context, Object listener, String fileName) {
        // Unlike play, show and start, this alias plays the animation once.
        play(context, listener, fileName, false);
    }

    public void hide() {
        // Only pauses on the current frame, and the view's visibility is unchanged.
        stop();
    }

    public void reset() {
        if (view != null) {
            // Cancels and then rewinds, so the view shows the first frame again, whereas cancel
            // alone keeps the current frame.
            view.cancelAnimation();
            view.setProgress(0f);
        }
    }

    public void stop() {
        if (view != null) {
            view.pauseAnimation();
        }
    }

    public void cancel() {
        if (view != null) {
            view.cancelAnimation();
        }
    }

    /** The loading dialog's names: play the asset looping, and stop it. */
    public void startAnimation(Context context, Object listener, String fileName) {
        loadAnimation(context, listener, fileName);
    }

    public void cancelAnimation() {
        cancel();
    }
}
