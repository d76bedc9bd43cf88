/*
 * A popup-queue task that adds nothing to BaseDialogHelper; it only passes its activity on.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Task of the home popup queue's entry 13001 (DialogManager): no caller gives it a dialog, so the queue goes on. */
public class VersionDialogTask extends BaseDialogHelper {
    public VersionDialogTask(FragmentActivity activity) {
        super(activity);
    }
}
