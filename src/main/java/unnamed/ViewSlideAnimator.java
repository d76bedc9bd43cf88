package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Short slide/fade animations that show or hide a view (ad containers, the "n news refreshed" tip).
 */
public final class ViewSlideAnimator {
    private static final long DURATION = 300L;

    private ViewSlideAnimator() {
    }

    /** fades the view in while it slides up by its own height */
    public static void showWithDefaults(View view) {
        if (view == null) {
            return;
        }
        showWithAnimation(view, Math.max(view.getHeight(), 1), 0);
    }

    /** fades the view out while it slides down by its own height, then hides it (GONE) */
    public static void hideWithDefaults(View view) {
        if (view == null) {
            return;
        }
        hideWithAnimation(view, 0, Math.max(view.getHeight(), 1));
    }

    /** makes the view visible, moving it from translationY fromY to toY (pixels) while it fades in */
    public static void showWithAnimation(View view, int fromY, int toY) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        set.setDuration(DURATION);
        set.start();
    }

    /** moves the view from translationY fromY to toY (pixels) while it fades out, then hides it (GONE) */
    public static void hideWithAnimation(final View view, int fromY, int toY) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.GONE);
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY),
                ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setTranslationY(0f);
                view.setAlpha(1f);
            }
        });
        set.start();
    }

    /**
     * Drops the view in from above its place (the refresh tip under the pull-to-refresh spinner).
     * Answers whether it is shown.
     */
    public static boolean slideInWithSpinner(View view, Animator.AnimatorListener listener) {
        if (view == null) {
            return false;
        }
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
        float from = -Math.max(view.getHeight(), 1);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, 0f);
        animator.setDuration(DURATION);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
        return true;
    }

    /**
     * Slides the view down by its height while it fades out and answers the started animator (callers add
     * their end listener to hide it); null when there is no view.
     */
    public static ObjectAnimator slideOutToBottom(View view) {
        if (view == null) {
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                android.animation.PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, Math.max(view.getHeight(), 1)),
                android.animation.PropertyValuesHolder.ofFloat(View.ALPHA, view.getAlpha(), 0f));
        animator.setDuration(DURATION);
        animator.start();
        return animator;
    }
}
