/*
 * Keeps every float slot registered through attach and switches them together: setFloatVisible
 * walks the whole list and changes only slots that already hold an ad view, so empty slots keep
 * whatever visibility they had.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Float ad slots of the main page: shown while the list rests, hidden while it scrolls. */
public class FloatAdHelper {

    /** One float slot (its container and the side it floats on). */
    public static class FloatAd {
        private final ViewGroup container;
        private final boolean left;

        public FloatAd(ViewGroup container, boolean left) {
            this.container = container;
            this.left = left;
        }

        public ViewGroup getContainer() {
            return container;
        }

        public boolean isLeft() {
            return left;
        }
    }

    /**
     * Slots are only ever added, never removed; attaching the same container twice lists it twice.
     */
    private final List<FloatAd> floats = new ArrayList<>();

    public FloatAd attach(ViewGroup container, boolean left) {
        FloatAd floatAd = new FloatAd(container, left);
        floats.add(floatAd);
        return floatAd;
    }

    public void setFloatVisible(boolean visible) {
        for (FloatAd floatAd : floats) {
            if (floatAd.container != null && floatAd.container.getChildCount() > 0) {
                // INVISIBLE keeps the slot's layout space, so the page does not shift while the
                // list scrolls.
                floatAd.container.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
}
