/*
 * Adds nothing to BaseDialogHelper: the constructor only passes the FragmentActivity on, so all
 * behaviour is the base class's.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Task of the home popup queue's entry 1 (DialogManager): no caller gives it a dialog, so the queue goes on. */
public class LaunchDialogTask extends BaseDialogHelper {
    public LaunchDialogTask(FragmentActivity activity) {
        super(activity);
    }
}
