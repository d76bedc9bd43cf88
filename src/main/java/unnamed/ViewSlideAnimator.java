/*
 * Animates views open and closed by changing their layout margins on every frame while an
 * ObjectAnimator drives a decoded view property. showWithAnimation and hideWithAnimation run 0 to
 * 1 or 1 to 0, and applyLayoutMargins turns each progress value into negative top and bottom
 * margins built from half the view's height. slideInWithSpinner and slideOutToBottom move a view
 * inside a RelativeLayout by its bottom margin. The shared slideAnimator stops a second slide-in
 * from starting while one runs. The slides last 500 ms; the optional spinner turns once every 1300
 * ms, endlessly.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 带有滑动动画的视图。
 */
public class ViewSlideAnimator {
    /**
     * Only slideInWithSpinner sets this and nothing clears it; its isRunning state decides whether
     * a new slide-in may start. slideOutToBottom does not use it.
     */
    public static ObjectAnimator slideAnimator;

    /**
     * 用于显示带有滑动动画的视图。
     * @param view 元素视图
     */
    public static void showWithDefaults(View view) {
        // Both margins default to 10 dp, converted to pixels with this view's context.
        showWithAnimation(view, DisplayUtils.dpToPx(view.getContext(), 10.0F), DisplayUtils.dpToPx(view.getContext(), 10.0F));
    }

    /**
     * 用于显示带有滑动动画的视图。
     * @param view 元素视图
     */
    public static void showWithAnimation(final View view, final int startMargin, final int endMargin) {
        // Only a view with height 0 is animated. Its target height comes from measureHeight,
        // measured without constraints.
        if (view.getHeight() != 0) {
            return;
        }
        final int initialHeight = measureHeight(view);
        ObjectAnimator va = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 1.0f);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                // Rounds the progress to two decimals. For example, 0.4567 becomes round(45.67) =
                // 46, then 0.46, so margins change in at most 101 steps.
                float animationProgress = Math.round(((Float) valueAnimator.getAnimatedValue()) * 100.0F) / 100.0F;
                applyMargins(view, initialHeight, animationProgress, startMargin, endMargin);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(va);
        // The duration set on the AnimatorSet overrides the child animator's own duration.
        animatorSet.setDuration(500L);
        animatorSet.start();
    }

    /**
     * 用于隐藏带有滑动动画的视图。
     * @param view 元素视图
     */
    public static void hideWithDefaults(View view) {
        hideWithAnimation(view, DisplayUtils.dpToPx(view.getContext(), 10.0F), DisplayUtils.dpToPx(view.getContext(), 10.0F));
    }

    public static void hideWithAnimation(final View view, final int startMargin, final int endMargin) {
        // Only a visible view is hidden. Unlike showing, the start height is the current laid-out
        // height, not a measured one.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        final int initialHeight = view.getHeight();
        ObjectAnimator va = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f, 0.0F);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (Float) valueAnimator.getAnimatedValue();
                // The final frame reaches exactly 0.0, so the view becomes GONE on that frame;
                // earlier frames only shrink the margins.
                if (value == 0.0F) {
                    view.setVisibility(View.GONE);
                }
                float animationProgress = Math.round(value * 100.0F) / 100.0F;
                applyMargins(view, initialHeight, animationProgress, startMargin, endMargin);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.play(va);
        animatorSet.setDuration(500L);
        animatorSet.start();
    }

    /**
     * 用于应用布局边距。
     */
    public static void applyMargins(View view, int initialHeight, float animationProgress, int startMargin, int endMargin) {
        applyLayoutMargins(view, initialHeight, animationProgress, startMargin, endMargin);
    }

    /**
     * 用于切换底部弹出布局
     * @param view 元素视图
     * @param image 动画期间持续旋转的图标，可为空
     */
    public static boolean slideInWithSpinner(View view, ImageView image) {
        // Returns false without animating when the view is null or a slide-in is still running.
        // true means the slide-in, and any spinner, has started.
        if (view == null) {
            return false;
        }

        if (slideAnimator != null && slideAnimator.isRunning()) {
            return false;
        }

        view.setVisibility(View.VISIBLE);
        // The height is read right after setVisibility and before any new layout pass, so it is
        // the view's last laid-out height.
        final int viewHeight = view.getHeight();
        slideAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), -viewHeight, 0);
        slideAnimator.setDuration(500);

        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (view != null) {
                    float animationProgress = valueAnimator.getAnimatedFraction();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // The margin goes from -viewHeight to 0. For example, height 200 at fraction
                    // 0.25 gives -(200 × 0.75) = -150. The view's layout params must be
                    // RelativeLayout.LayoutParams, or the cast throws.
                    layoutParams.bottomMargin = (int) -(viewHeight * (1.0F - animationProgress));
                    view.setLayoutParams(layoutParams);
                }
            }
        });

        if (image != null) {
            // The spinner's animator is local and repeats without end, turning once per 1300 ms at
            // an even speed thanks to the linear interpolator.
            ObjectAnimator anim = ObjectAnimator.ofFloat(image, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360f).setDuration(1300);
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.start();
        }

        slideAnimator.start();
        return true;
    }

    /**
     * 用于滑出到底部。
     * @param view 元素视图
     */
    public static ObjectAnimator slideOutToBottom(View view) {
        if (view == null) {
            return null;
        }
        final int viewHeight = view.getHeight();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, -viewHeight);
        objectAnimator.setDuration(500);
        view.setVisibility(View.VISIBLE);
        objectAnimator.start();
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animationProgress = valueAnimator.getAnimatedFraction();
                if (view != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // The margin goes from 0 to -viewHeight. For example, height 200 at fraction
                    // 0.5 gives -100. This also requires RelativeLayout.LayoutParams.
                    layoutParams.bottomMargin = -(int) (animationProgress * viewHeight);
                    view.setLayoutParams(layoutParams);
                }
            }
        });
        return objectAnimator;
    }

    //测量放置好数据后控件的高度
    public static int measureHeight(View view) {
        // UNSPECIFIED with size 0 lets the view report its full wanted height regardless of its
        // parent.
        int specSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(specSize, specSize);
        return view.getMeasuredHeight();
    }

    public static void applyLayoutMargins(View view, int initialHeight, float animationProgress, int startMargin, int endMargin) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Without layout params there is nothing to adjust, so the method returns.
        if (lp == null) {
            return;
        }

        if (lp instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lp;
            // Example with height 200, progress 0.5 and endMargin 10: center 100, offset 100 - 50
            // = 50, top margin -50, bottom -(50 - 5) = -45. At progress 1 the top margin reaches 0
            // and the bottom reaches endMargin. Left and right both use startMargin.
            int layoutCenter = initialHeight / 2;
            int currentOffset = layoutCenter - (int) (layoutCenter * animationProgress);
            params.setMargins(startMargin, -currentOffset, startMargin, -(currentOffset - (int) (endMargin * animationProgress)));
            view.setLayoutParams(params);
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lp;
            // Unlike the RecyclerView case, endMargin is not scaled by progress. With height 200
            // at progress 0, the bottom margin is -(100 - 10) = -90.
            int layoutCenter = initialHeight / 2;
            int currentOffset = layoutCenter - (int) (layoutCenter * animationProgress);
            params.setMargins(startMargin, -currentOffset, startMargin, -(currentOffset - endMargin));
            view.setLayoutParams(params);
        } else {
            //其他的 刷新界面
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
            // Any other params type is cast to MarginLayoutParams and treated like the
            // RelativeLayout case; a type without margins throws ClassCastException at the cast.
            int layoutCenter = initialHeight / 2;
            int currentOffset = layoutCenter - (int) (layoutCenter * animationProgress);
            params.setMargins(startMargin, -currentOffset, startMargin, -(currentOffset - endMargin));
            view.setLayoutParams(params);
        }
    }
}
