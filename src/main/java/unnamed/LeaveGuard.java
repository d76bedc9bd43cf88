/*
 * Builds and shows a two-button AlertDialog and returns it so the caller can keep or dismiss it.
 * The stay button calls onStay and the exit button calls onExit. Callbacks only namespaces the
 * Listener interface.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.taldalin.tianqi.R;

/** Asks a leaving user to stay (shown when the home page is not in front and the guard is on). */
public final class LeaveGuard {
    private LeaveGuard() {
    }

    public static final class Callbacks {
        private Callbacks() {
        }

        public interface Listener {
            void onExit();

            void onStay();
        }
    }

    public static AlertDialog show(Activity activity, Callbacks.Listener listener) {
        // A null or finishing activity gets no dialog, so the returned value can be null.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // The builder leaves the dialog cancelable, so Back closes it without either callback.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.qj_leave_title)
                .setMessage(R.string.qj_leave_content)
                .setPositiveButton(R.string.qj_leave_stay, (d, which) -> {
                    // The listener may be null; the button then only closes the dialog, as
                    // AlertDialog buttons dismiss after a click.
                    if (listener != null) {
                        listener.onStay();
                    }
                })
                .setNegativeButton(R.string.qj_leave_exit, (d, which) -> {
                    if (listener != null) {
                        listener.onExit();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
