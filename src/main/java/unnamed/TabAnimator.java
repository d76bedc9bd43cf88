/*
 * Moves the bar by animating translationY from its current value.
 */
package unnamed;

import android.view.View;

/** Slides the main page's bottom tab bar in or out. */
public final class TabAnimator {
    private TabAnimator() {
    }

    public static void animateBottomTab(View bottomTab, boolean show, TabNavigator navigator) {
        if (bottomTab == null) {
            return;
        }
        // Hiding moves the bar down by its own height; a bar not yet laid out has height 0 and so
        // does not move.
        float target = show ? 0f : bottomTab.getHeight();
        bottomTab.animate().translationY(target).setDuration(250L).start();
    }
}
