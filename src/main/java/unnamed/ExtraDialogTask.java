/*
 * Adds nothing to BaseDialogHelper: its constructor only passes the activity up, so all behaviour
 * comes from the base class.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Task of the home popup queue's entry 201 (DialogManager): no caller gives it a dialog, so the queue goes on. */
public class ExtraDialogTask extends BaseDialogHelper {
    public ExtraDialogTask(FragmentActivity activity) {
        super(activity);
    }
}
