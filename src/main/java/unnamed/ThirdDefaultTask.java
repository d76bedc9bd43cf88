/*
 * A BaseDialogHelper with no behaviour of its own: it exposes a static task key and passes its
 * activity to the base class.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/** The third of the served default popup tasks (DialogManager): no caller gives it a dialog, so the queue goes on. */
public class ThirdDefaultTask extends BaseDialogHelper {
    public static final String taskKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ThirdDefaultTask(FragmentActivity activity) {
        super(activity);
    }
}
