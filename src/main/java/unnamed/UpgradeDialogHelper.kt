/*
 * Shows the upgrade dialog as one step in a chain of dialogs, then hands control on with
 * showNextDialog. The dialog appears only when DialogManager's dialog3Shown flag is set and the
 * upgrade switch is on; in every other case the chain advances at once.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

class UpgradeDialogHelper(activity: FragmentActivity) : BaseDialogHelper(activity) {
    init {
        dialogType = 6
    }

    override fun showUpgradeDialog(entity: DialogEntity?) {
        if (DialogManager.getInstance().dialog3Shown) {
            if (!FeatureSwitch.isUpgradeEnabled()) {
                showNextDialog()
                return
            }

            setDialog(RecognizerManager.getInstance().createDialog(activity, entity?.data, object : DialogActionListener2 {
                override fun onSelected(condition: String?) {}

                override fun onRemoved(condition: String?) {}

                override fun onListSelected(data: List<String>?) {}

                override fun onConfirm() {}

                override fun onSubmit(dataList: List<String>?) {}

                // Success, failure, cancel and close each advance the chain; the other callbacks
                // do nothing.
                override fun onSuccess(clipboardText: String) {
                    showNextDialog()
                }

                override fun onFailure(clipboardText: String) {
                    showNextDialog()
                }

                override fun clickCancel() {
                    showNextDialog()
                }

                override fun onClose() {
                    super.onClose()
                    showNextDialog()
                }
            }))
        } else {
            showNextDialog()
        }
        // The flag is cleared after every call, in every branch.
        DialogManager.getInstance().setDialog3Shown(false)
    }
}
