/*
 * Keeps the activity and callback given at construction, and show() is its only action, which
 * never displays anything.
 */
package unnamed;

import android.app.Activity;

/**
 * The keep-the-user step before the home ad popup (AdPopupPresenter). The app gives it no retention content,
 * so it is not shown: show() tells its callback so (error), and the popup goes on to its ad.
 */
public class RetentionDialog {
    private final Activity activity;
    private final TaskCallback2 callback;

    public RetentionDialog(Activity activity, TaskCallback2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show() {
        // A null callback makes show() a silent no-op, so the popup then gets no signal to go on.
        if (callback != null) {
            callback.error();
        }
    }
}
