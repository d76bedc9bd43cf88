/*
 * Pure forwarding with no state of its own. isShowing and dismiss here also see a dialog shown
 * through LoadingDialogHelper or LoadingDialogUtils.
 */
package unnamed;

import android.content.Context;

/** The loading dialog under the name some pages use; see {@link LoadingDialogUtils}. */
public final class LoadingDialogUtil {
    private LoadingDialogUtil() {
    }

    public static void show(Context context, String message) {
        LoadingDialogUtils.show(context, message);
    }

    public static void show(Context context) {
        LoadingDialogUtils.show(context);
    }

    public static boolean isShowing() {
        return LoadingDialogUtils.isShowing();
    }

    public static void dismiss() {
        LoadingDialogUtils.dismiss();
    }
}
