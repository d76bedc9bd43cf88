package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Task of the home popup queue's entry 5 (DialogManager): no caller gives it a dialog, so the queue goes on. */
public class CallbackDialogTask extends BaseDialogHelper {
    public CallbackDialogTask(FragmentActivity activity) {
        super(activity);
    }
}
