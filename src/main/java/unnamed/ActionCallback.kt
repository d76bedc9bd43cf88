/*
 * Every member has an empty default body, so implementers override only the dialog or permission
 * events they need.
 */
package unnamed

import android.view.View

interface ActionCallback {
    operator fun invoke() {}

    fun onPermissionsDenied(denied: List<String>) {}

    fun onSettingChanged(hasSettingChanged: Boolean) {}

    fun onViewAttached(dialogView: View) {}

    fun onViewClick(dialogView: View) {}

    fun onDismiss() {}

    fun onConfirm() {}
}
