/*
 * Holds a Lottie animation view alongside optional image and text views and four constraint
 * references, and switches their visibility together. loadAnimation loads a composition from an
 * asset file asynchronously. When loading completes, the callback resets the view, sets the repeat
 * mode, plays the animation and shows the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

public class LottieViewHolder {
    public ImageView imageView;
    public TextView textView;
    public final ConstraintSet.Constraint wideConstraintStart = null;
    public final ConstraintSet.Constraint wideConstraintEnd = null;
    public final ConstraintSet.Constraint narrowConstraintStart = null;
    public final ConstraintSet.Constraint narrowConstraintEnd = null;

    public LottieAnimationView lottieView = null;

    public LottieViewHolder(LottieAnimationView lottieV) {
        lottieView = lottieV;
    }

    public static LottieAnimationView getLottieView(LottieViewHolder lvh) {
        // Used by the load callback to read the field at callback time, so a view cleared after
        // the load started is noticed.
        return lvh.lottieView;
    }

    public void setImageAssetsFolder(String s) {
        if (lottieView != null) lottieView.setImageAssetsFolder(s);
    }

    public void setViewsVisibility(int visibility) {
        if (imageView != null) imageView.setVisibility(visibility);
        if (textView != null) textView.setVisibility(visibility);
        // Constraint visibility changes only when both end constraints exist. The image and text
        // views are each updated independently when set.
        if (wideConstraintEnd != null && narrowConstraintEnd != null) {
            wideConstraintEnd.propertySet.visibility = visibility;
            narrowConstraintEnd.propertySet.visibility = visibility;
        }
    }

    public void setLottieVisibility(int visibility) {
        // Unlike the other methods, this one does not check lottieView, so it must be non-null
        // here.
        lottieView.setVisibility(visibility);
        if (wideConstraintStart != null && narrowConstraintStart != null) {
            wideConstraintStart.propertySet.visibility = visibility;
            narrowConstraintStart.propertySet.visibility = visibility;
        }
    }

    public void loadAnimation(Context context, @Nullable int[] asset, String assetName, boolean repeat) {
        // Without a view there is nothing to load into, so no load is started.
        if (lottieView == null) return;
        try {
            // The composition arrives later through the listener, not before this call returns.
            LottieComposition.Factory.fromAssetFileName(context, assetName, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    // Stops when loading failed with a null composition, or when the view was
                    // cleared while loading.
                    if (composition == null || getLottieView(LottieViewHolder.this) == null) return;
                    try {
                        getLottieView(LottieViewHolder.this).clearAnimation();
                        getLottieView(LottieViewHolder.this).setComposition(composition);
                        // Rewinds to the start before playing. repeat true loops indefinitely,
                        // while false plays the animation once.
                        getLottieView(LottieViewHolder.this).setProgress(0f);
                        if (repeat) getLottieView(LottieViewHolder.this).setRepeatCount(ValueAnimator.INFINITE);
                        else getLottieView(LottieViewHolder.this).setRepeatCount(0);
                        getLottieView(LottieViewHolder.this).playAnimation();
                        // The view is shown only after a composition is set and playing.
                        setLottieVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception ignore) {
            ignore.printStackTrace();
        } catch (OutOfMemoryError oomE) {
            oomE.printStackTrace();
        }
    }

}
