/*
 * Builds a dialog whose whole content is the given view; that view must not already have a parent,
 * or Android throws while adding it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** A dialog that shows an ad's view (the home ad popup, AdPopupPresenter). */
public class AdViewDialog extends Dialog {
    public AdViewDialog(Activity activity, View adView) {
        super(activity);
        setContentView(adView);
    }
}
