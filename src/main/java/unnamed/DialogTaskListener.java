/*
 * All four methods are abstract, so an implementer must handle each one. None returns a value, and
 * only onUpgradeShown and onDialogCreated carry data.
 */
package unnamed;

import android.app.Dialog;

/** How a popup task (BaseDialogHelper) reports to the popup queue (DialogManager). */
public interface DialogTaskListener {
    /** the task is done: the queue drops it and shows the next one */
    void onDismissed();

    void onUpgradeShown(boolean isShowUpgrade);

    /** the task removes itself from the queue without showing the next one */
    void onRemoved();

    void onDialogCreated(Dialog dialog);
}
