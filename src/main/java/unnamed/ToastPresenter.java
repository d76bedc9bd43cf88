/*
 * Shows a given Toast, ignores null, and leaves any toast already on screen alone.
 */
package unnamed;

import android.widget.Toast;

/** Shows a toast of the upgrade component (one place to show them from). */
public final class ToastPresenter {
    private ToastPresenter() {
    }

    public static void show(Toast toast) {
        if (toast != null) {
            toast.show();
        }
    }
}
