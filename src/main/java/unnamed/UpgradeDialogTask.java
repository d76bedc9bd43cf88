/*
 * Shows the dialog an entity's DialogProvider supplies, telling the base class the upgrade was
 * shown. Any other entity is passed over to the next dialog.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Shows the upgrade dialog that DialogManager.enqueueUpgrade queued (its dialog provider); without one the queue goes on. */
public class UpgradeDialogTask extends BaseDialogHelper {
    public UpgradeDialogTask(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void showDialog(DialogEntity entity) {
        // A null provider, or one of another kind, fails instanceof, so the queue moves on through
        // showNextDialog.
        if (!(entity.dialogProvider instanceof DialogProvider)) {
            showNextDialog();
            return;
        }
        // Reports the upgrade as shown before handing the provider's dialog to the Dialog
        // overload.
        notifyUpgradeShown(true);
        showDialog(((DialogProvider) entity.dialogProvider).getDialog());
    }
}
