/*
 * Shows non-cancellable permission-related dialogs on a FragmentActivity and turns their view
 * events into either a system settings screen or a runtime permission request. Each show method
 * builds a dialog from an OsDialogBean, attaches a listener, blocks back-press and outside-touch
 * cancelling, shows it and returns it so the caller can dismiss it later. The listeners read the
 * bean's isSetting, isOpenSuspend and permissions fields to choose the action. Permission results
 * flow from PermissionManager back to a DialogCallback through PermissionResultCallback, or to a
 * DialogCallback2 through an inline listener in showDialog. All entry points are static members of
 * the companion object and keep no state between calls.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean

class PermissionDialogHelper {

    companion object {

        @JvmField
        val tag = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        )

        /**
         * 请求权限
         * 结果通过回调返回
         */
        private fun requestPermissionsInternal(
            activity: FragmentActivity,
            callback: DialogCallback?,
            vararg permissions: String,
        ) {
            // An empty permission list never reaches PermissionManager; only an error is logged,
            // and callback gets no result at all.
            if (permissions.isNotEmpty()) {
                // Each request wraps the caller's callback in a new PermissionResultCallback,
                // which logs the outcome before forwarding it.
                PermissionManager.getInstance().requestPermissions(
                    activity,
                    PermissionResultCallback(callback),
                    *permissions,
                )
            } else {
                Log.e(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ),
                )
            }
        }

        /**
         * 显示权限说明弹窗
         */
        @JvmStatic
        fun showRationaleDialog(
            activity: FragmentActivity,
            osDialogBean: OsDialogBean,
            callback: DialogCallback?,
        ): BaseDialog {
            // Rationale variant: a ProtocolBigImageDialog driven by RationaleDialogListener, which
            // holds this same dialog so it can dismiss it.
            val dialog = ProtocolBigImageDialog(activity, osDialogBean)
            dialog.setActionCallback(RationaleDialogListener(osDialogBean, activity, dialog, callback))
            // With back and outside-touch cancelling off, the dialog closes only through the
            // listener's dismiss calls or a dismiss on the returned instance.
            dialog.setCancelableOnBack(false)
            dialog.setCancelableOnTouchOutside(false)
            dialog.show()
            return dialog
        }

        /**
         * 权限说明弹窗监听器
         */
        private class RationaleDialogListener(
            private val osDialogBean: OsDialogBean,
            private val activity: FragmentActivity,
            private val dialog: BaseDialog?,
            private val callback: DialogCallback?,
        ) : ActionCallback {

            /**
             * Denial and settings-change events pass straight through to the optional callback
             * without touching the dialog.
             */
            override fun onPermissionsDenied(denied: List<String>) {
                callback?.onPermissionsDenied(denied)
            }

            override fun onSettingChanged(hasSettingChanged: Boolean) {
                callback?.onSettingChanged(hasSettingChanged)
            }

            /**
             * Example: isSetting true with isOpenSuspend false opens the app settings screen and
             * leaves the dialog showing; isSetting false dismisses it and, if permissions is
             * non-null, starts a request for them.
             */
            override fun onViewAttached(dialogView: View) {
                if (osDialogBean.isSetting) {
                    if (osDialogBean.isOpenSuspend) {
                        SettingsNavigator.openSuspendSettings(activity)
                    } else {
                        SettingsNavigator.openAppSettings(activity)
                    }
                } else {
                    dialog?.dismiss()
                    osDialogBean.permissions?.let {
                        requestPermissionsInternal(activity, callback, *it)
                    }
                }
                // Reached in both branches, so callback hears of the event after the settings
                // navigation or the permission request call has returned.
                callback?.onViewAttached(dialogView)
            }

            /**
             * Any click reported here closes the dialog first and is then forwarded.
             */
            override fun onViewClick(dialogView: View) {
                dialog?.dismiss()
                callback?.onViewClick(dialogView)
            }

            /**
             * Dismiss and confirm events are swallowed here and never reach callback.
             */
            override fun onDismiss() {
            }

            override fun onConfirm() {
            }
        }

        /**
         * Same setup as showRationaleDialog but with a PermissionRequestDialog; the returned
         * dialog is already showing.
         */
        @JvmStatic
        fun showPermissionRequestDialog(
            activity: FragmentActivity,
            osDialogBean: OsDialogBean,
            callback: DialogCallback?,
        ): BaseDialog {
            val dialog = PermissionRequestDialog(activity, osDialogBean)
            dialog.setActionCallback(PermissionRequestDialogListener(osDialogBean, activity, dialog, callback))
            dialog.setCancelableOnBack(false)
            dialog.setCancelableOnTouchOutside(false)
            dialog.show()
            return dialog
        }

        /**
         * Handles events exactly as RationaleDialogListener does: settings navigation or
         * dismiss-and-request, with every event forwarded except dismiss and confirm.
         */
        private class PermissionRequestDialogListener(
            private val osDialogBean: OsDialogBean,
            private val activity: FragmentActivity,
            private val dialog: BaseDialog?,
            private val callback: DialogCallback?,
        ) : ActionCallback {

            override fun onPermissionsDenied(denied: List<String>) {
                callback?.onPermissionsDenied(denied)
            }

            override fun onSettingChanged(hasSettingChanged: Boolean) {
                callback?.onSettingChanged(hasSettingChanged)
            }

            override fun onViewAttached(dialogView: View) {
                if (osDialogBean.isSetting) {
                    if (osDialogBean.isOpenSuspend) {
                        SettingsNavigator.openSuspendSettings(activity)
                    } else {
                        SettingsNavigator.openAppSettings(activity)
                    }
                } else {
                    dialog?.dismiss()
                    osDialogBean.permissions?.let {
                        requestPermissionsInternal(activity, callback, *it)
                    }
                }
                callback?.onViewAttached(dialogView)
            }

            override fun onViewClick(dialogView: View) {
                dialog?.dismiss()
                callback?.onViewClick(dialogView)
            }

            override fun onDismiss() {
            }

            override fun onConfirm() {
            }
        }

        /**
         * Same setup again with a NoticeDialog, so the notice, rationale and request dialogs
         * differ only in their dialog class.
         */
        @JvmStatic
        fun showNoticeDialog(
            activity: FragmentActivity,
            osDialogBean: OsDialogBean,
            callback: DialogCallback?,
        ): BaseDialog {
            val dialog = NoticeDialog(activity, osDialogBean)
            dialog.setActionCallback(NoticeDialogListener(osDialogBean, activity, dialog, callback))
            dialog.setCancelableOnBack(false)
            dialog.setCancelableOnTouchOutside(false)
            dialog.show()
            return dialog
        }

        /**
         * Identical event handling to the other two listeners, as a separate class bound to the
         * notice dialog.
         */
        private class NoticeDialogListener(
            private val osDialogBean: OsDialogBean,
            private val activity: FragmentActivity,
            private val dialog: BaseDialog?,
            private val callback: DialogCallback?,
        ) : ActionCallback {

            override fun onPermissionsDenied(denied: List<String>) {
                callback?.onPermissionsDenied(denied)
            }

            override fun onSettingChanged(hasSettingChanged: Boolean) {
                callback?.onSettingChanged(hasSettingChanged)
            }

            override fun onViewAttached(dialogView: View) {
                if (osDialogBean.isSetting) {
                    if (osDialogBean.isOpenSuspend) {
                        SettingsNavigator.openSuspendSettings(activity)
                    } else {
                        SettingsNavigator.openAppSettings(activity)
                    }
                } else {
                    dialog?.dismiss()
                    osDialogBean.permissions?.let {
                        requestPermissionsInternal(activity, callback, *it)
                    }
                }
                callback?.onViewAttached(dialogView)
            }

            override fun onViewClick(dialogView: View) {
                dialog?.dismiss()
                callback?.onViewClick(dialogView)
            }

            override fun onDismiss() {
            }

            override fun onConfirm() {
            }
        }

        /**
         * 权限弹窗（DialogCallback2 形式的回调）：确认后请求 bean.permissions
         */
        @JvmStatic
        fun showDialog(activity: FragmentActivity, osDialogBean: OsDialogBean, callback: DialogCallback2?): BaseDialog {
            // Unlike showPermissionRequestDialog, this ignores isSetting and isOpenSuspend and
            // reports through DialogCallback2 in positive and negative terms.
            val dialog = PermissionRequestDialog(activity, osDialogBean)
            dialog.setActionCallback(object : ActionCallback {
                override fun onViewAttached(dialogView: View) {
                    // Dismisses and reports onPositiveClick before deciding whether a request is
                    // needed.
                    dialog.dismiss()
                    callback?.onPositiveClick(dialogView)
                    val permissions = osDialogBean.permissions
                    // Having nothing to ask for counts as success: onResult(true) is reported
                    // without calling PermissionManager.
                    if (permissions == null || permissions.isEmpty()) {
                        callback?.onResult(true)
                        return
                    }
                    // A grant ends with onResult(true) and a denial with onResult(false), each
                    // after the callback that carries the list; a cancelled request only reports
                    // onDismiss, so onResult never fires for it.
                    PermissionManager.getInstance().requestPermissions(activity, object : OnPermissionResultListener {
                        override fun onGranted(grant: List<String>) {
                            callback?.onGranted(grant)
                            callback?.onResult(true)
                        }

                        override fun onCancel() {
                            callback?.onDismiss()
                        }

                        override fun onDenied(denied: List<String>) {
                            callback?.onDenied(denied)
                            callback?.onResult(false)
                        }
                    }, *permissions)
                }

                // The negative path closes the dialog and reports onNegativeClick, then onDismiss,
                // again without any onResult.
                override fun onViewClick(dialogView: View) {
                    dialog.dismiss()
                    callback?.onNegativeClick(dialogView)
                    callback?.onDismiss()
                }
            })
            dialog.setCancelableOnBack(false)
            dialog.setCancelableOnTouchOutside(false)
            dialog.show()
            // onShow fires only after show() has returned, when the listener is already in place.
            callback?.onShow()
            return dialog
        }

        /**
         * Delegates to showDialog unchanged, so the location permissions come from the bean like
         * any others.
         */
        @JvmStatic
        fun showLocationDialog(activity: FragmentActivity, osDialogBean: OsDialogBean, callback: DialogCallback2?): BaseDialog =
            showDialog(activity, osDialogBean, callback)

        /**
         * Also delegates to showDialog with no extra handling.
         */
        @JvmStatic
        fun showKeepLocationDialog(activity: FragmentActivity, osDialogBean: OsDialogBean, callback: DialogCallback2?): BaseDialog =
            showDialog(activity, osDialogBean, callback)

        /**
         * 权限请求结果回调
         */
        private class PermissionResultCallback(
            private val callback: DialogCallback?,
        ) : OnPermissionResultListener {

            // Logs the granted list appended to a decoded message, then forwards it; with a null
            // callback the result is only logged.
            override fun onGranted(grant: List<String>) {
                Log.w(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ) + grant,
                )
                callback?.onGranted(grant)
            }

            // A cancelled request maps to DialogCallback.onCancel, not to onDenied.
            override fun onCancel() {
                Log.w(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ),
                )
                callback?.onCancel()
            }

            // Denied permissions are logged with their list and forwarded as they are.
            override fun onDenied(denied: List<String>) {
                Log.w(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ) + denied,
                )
                callback?.onDenied(denied)
            }
        }
    }
}
