/*
 * Builds a two-button AlertDialog and returns it without showing it, so the caller must call
 * show(). A null or finishing activity gives null.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** Plain confirm dialogs: a title with confirm and cancel, answered through a DialogCallback3. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static Dialog createDialog(Activity activity, String title, DialogCallback3 callback) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Both buttons call the callback without a null check, so it must not be null. AlertDialog
        // closes itself after either press.
        return new AlertDialog.Builder(activity).setTitle(title)
                .setPositiveButton(android.R.string.ok, (d, w) -> callback.onConfirm())
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.onCancel())
                .create();
    }
}
