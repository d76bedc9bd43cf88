/*
 * Wraps an optional DialogCallback2 to forward dialog events, track AppState.dialogConfirmed and
 * log clicks and permission results through PermissionDialogHelper3. Show, hide, grant and result
 * events go to PermissionCallbacks with this listener. Dismiss and both clicks also reach the
 * wrapped callback. The dialog bean and the click and result names are read from AtomicReferences
 * when each event fires, so values set after construction are used.
 */
package unnamed

import android.view.View
import com.jalriria.component.regular.bean.OsDialogBean
import java.util.concurrent.atomic.AtomicReference

class OsDialogListener(
    private val callback: DialogCallback2?,
    private val dialogBean: AtomicReference<OsDialogBean?>,
    private val clickName: AtomicReference<String?>,
    private val resultName: AtomicReference<String?>
) : DialogCallback2 {
    override fun onShow() {
        PermissionCallbacks.onShow(this)
    }

    override fun onHide() {
        PermissionCallbacks.onHide(this)
    }

    override fun onDismiss() {
        // Cleared before the wrapped callback runs, so it already sees the dialog as not
        // confirmed.
        AppState.dialogConfirmed = false
        callback?.onDismiss()
        PermissionDialogHelper3.logPermissionResult(resultName.get(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onPositiveClick(view: View) {
        // Only a positive click sets the flag, and it is set before the callback is forwarded.
        AppState.dialogConfirmed = true
        callback?.onPositiveClick(view)
        // The dialogBean reference must hold a bean by the time a button is clicked. Otherwise the
        // non-null assertion throws, after the callback has already run.
        PermissionDialogHelper3.logClick(dialogBean.get()!!.ok, clickName.get())
    }

    override fun onNegativeClick(view: View) {
        callback?.onNegativeClick(view)
        PermissionDialogHelper3.logClick(dialogBean.get()!!.cancel, clickName.get())
    }

    override fun onGranted(permissions: List<String>) {
        PermissionCallbacks.onGranted(this, permissions)
    }

    override fun onDenied(permissions: List<String>) {
        // Denial is not forwarded to the wrapped callback. It only clears the flag and logs the
        // result name.
        AppState.dialogConfirmed = false
        PermissionDialogHelper3.logPermissionResult(resultName.get(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onRefused(permissions: List<String>) {
        AppState.dialogConfirmed = false
        PermissionDialogHelper3.logPermissionResult(resultName.get(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onResult(allGranted: Boolean) {
        PermissionCallbacks.onResult(this, allGranted)
    }
}
