/*
 * Gives HomeFloatAnimManager the names its callers use: showView and hideView pass straight
 * through, and setIdle turns the list's rest or scroll into expand or collapse of the corner.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The floating ad corner under the name the city and air-quality pages use: a {@link HomeFloatAnimManager}. */
public class FloatAnimManager extends HomeFloatAnimManager {

    public FloatAnimManager(ViewGroup container) {
        super(container);
    }

    public void showView(View adView) {
        showAd(adView);
    }

    public void hideView() {
        hideAd();
    }

    /** The corner stands out while the list rests and draws aside while it scrolls. */
    public void setIdle(boolean idle) {
        if (idle) {
            expand();
        } else {
            collapse();
        }
    }
}
