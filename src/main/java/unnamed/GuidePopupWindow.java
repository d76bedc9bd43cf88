/*
 * A plain PopupWindow on the given activity that only adds the fixed, public card type.
 */
package unnamed;

import android.app.Activity;
import android.widget.PopupWindow;

/** The guide bubble a home card may show over its content; type tells which card. */
public class GuidePopupWindow extends PopupWindow {
    public final int type;

    public GuidePopupWindow(Activity activity, int type) {
        super(activity);
        this.type = type;
    }
}
