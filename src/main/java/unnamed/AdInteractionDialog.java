/*
 * Passes the ad view up to AdDialog and keeps the ad model next to it for the dialog's lifetime.
 * The model is fixed at construction.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;

/** The dialog of an interaction (interstitial) ad: the ad's view in an {@link AdDialog}, with the ad it shows. */
public class AdInteractionDialog extends AdDialog {
    private final OsAdCommModel<?> adModel;

    public AdInteractionDialog(Activity context, View adView, OsAdCommModel<?> adModel) {
        super(context, adView);
        this.adModel = adModel;
    }
}
