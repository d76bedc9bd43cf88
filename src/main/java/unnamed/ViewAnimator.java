/*
 * Fades views in or out over 300 ms using the view's property animator.
 */
package unnamed;

import android.view.View;

/** Small show / hide animations. */
public final class ViewAnimator {
    private static final long DURATION = 300L;

    private ViewAnimator() {
    }

    public static void showGuide(View view) {
        showAnimated(view, null);
    }

    public static void showAnimated(View view, Runnable end) {
        if (view == null) {
            return;
        }
        // Alpha is set to 0 before the view becomes visible, so the view never shows at full
        // opacity before the fade starts.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // The end action runs only when the fade finishes normally, so a cancelled fade skips end.
        view.animate().alpha(1f).setDuration(DURATION).withEndAction(() -> {
            if (end != null) {
                end.run();
            }
        }).start();
    }

    public static void hideAnimated(View view) {
        if (view == null) {
            return;
        }
        // GONE is set only once the fade ends; the alpha left at 0 is reset by the next
        // showAnimated.
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
