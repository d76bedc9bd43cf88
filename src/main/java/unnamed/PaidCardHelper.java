/*
 * Wraps PayDialogManager's retain dialog for one activity and maps its confirm and cancel onto
 * Callback's onClick and onClose.
 */
package unnamed;

import android.app.Activity;

/** The paid card page's retain dialog on leaving: pay now, or close the page (fail: the dialog cannot show). */
public class PaidCardHelper {
    public interface Callback {
        void onClick();

        void onClose();

        void onFail();
    }

    private final Activity activity;

    public PaidCardHelper(Activity activity) {
        this.activity = activity;
    }

    public void showRetainDialog(Callback callback) {
        // A finishing or destroyed activity cannot host a dialog, so the caller gets onFail and no
        // dialog is created.
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.onFail();
            return;
        }
        // A new PayDialogManager is built for each show; this helper keeps no dialog state between
        // calls.
        new PayDialogManager(activity).showRetainDialog(new PayDialogManager.DialogCallback() {
            @Override
            public void onConfirm() {
                callback.onClick();
            }

            @Override
            public void onCancel() {
                callback.onClose();
            }

            @Override
            public void onDismiss() {
            }
        });
    }
}
