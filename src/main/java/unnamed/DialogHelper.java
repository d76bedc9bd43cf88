/*
 * Static helpers only. showConfirmDialog hands straight to DialogUtil.showBindProtocol and returns
 * its result, which is null when the activity is null or finishing. The two record methods store
 * nothing: each writes one debug log line under the tag DialogHelper, and a null argument prints
 * as "null".
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

/**
 * The sign-in consent dialog (agree to the user agreement and privacy policy before WeChat sign-in),
 * and the records of what the user picked in a permission dialog.
 */
public final class DialogHelper {
    private static final String TAG = "DialogHelper";

    private DialogHelper() {
    }

    /** Consent before sign-in: its links call clickFirstLink / clickSecondLink, its buttons confirm / cancel. */
    public static Dialog showConfirmDialog(Activity activity, ConfirmDialogListener listener) {
        return DialogUtil.showBindProtocol(activity, listener);
    }

    /** A button of a permission dialog was clicked. */
    public static void recordClick(String button, String title) {
        Log.d(TAG, "click " + button + " in " + title);
    }

    /** The answer given to a permission request. */
    public static void recordPermission(String permission, String result) {
        Log.d(TAG, "permission " + permission + " " + result);
    }
}
