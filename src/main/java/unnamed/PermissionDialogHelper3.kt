/*
 * Builds and shows explanation dialogs for storage, location, background location and phone
 * permissions. Each dialog is an OsDialogBean holding an icon, colors and texts, and it is handed
 * to PermissionDialogHelper together with a listener. The storage, location and phone dialogs
 * first ask PermissionManager whether the permission is held; if it is, they report onDismiss to
 * the caller and show nothing. Storage and phone pass the bean, title and permission through
 * AtomicReference holders to separate listener classes. The location variants use inline listeners
 * that update AppState.dialogConfirmed, forward to the caller and report through the private
 * recording methods.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean
import com.taldalin.tianqi.R
import java.util.concurrent.atomic.AtomicReference

class PermissionDialogHelper3 {
    companion object DialogHelper {
        @JvmField
        val firstText = StringDecoder.a(byteArrayOf(), byteArrayOf())
        @JvmField
        val secondText = StringDecoder.a(byteArrayOf(), byteArrayOf())
        @JvmField
        val thirdText = StringDecoder.a(byteArrayOf(), byteArrayOf())

        /**
         * 显示存储权限对话框
         */
        fun showStorageDialog(
            activity: FragmentActivity,
            callback: DialogCallback2?
        ) {
            // 检查权限是否已经授予
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
                // When the permission is already held, the caller gets the same onDismiss it would
                // get when a shown dialog closes, so this callback alone cannot tell the two cases
                // apart.
                callback?.onDismiss()
                return
            }

            // Title and permission sit in AtomicReference holders so that the same mutable
            // containers can be shared with the listener; the bean reads the title from its holder
            // only once, while it is being built.
            val titleRef = AtomicReference<String?>(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            val permissionRef = AtomicReference<String?>(StringDecoder.a(byteArrayOf(), byteArrayOf()))

            val bean = OsDialogBean().apply {
                isBlur = false
                permissions = arrayOf()
                icon = R.mipmap.qj_icon_regular_storage
                title = titleRef.get()
                titleColor = R.color.app_theme_text_first_level
                contentColor = R.color.app_theme_text_second_level
                content = StringDecoder.a(byteArrayOf(), byteArrayOf())
                okColor = R.color.white
                ok = StringDecoder.a(byteArrayOf(), byteArrayOf())
                cancelColor = R.color.app_theme_text_third_level
                cancel = StringDecoder.a(byteArrayOf(), byteArrayOf())
            }
            val beanRef = AtomicReference<OsDialogBean?>(bean)

            // OsDialogListenerAlt receives the caller's callback and all three holders, so
            // reporting for this dialog happens in that class rather than inline as in the
            // location dialogs.
            val listener = OsDialogListenerAlt(callback, beanRef, titleRef, permissionRef)

            // Storage and phone both use the generic showDialog entry point, while the two
            // location dialogs each use a dedicated one.
            PermissionDialogHelper.showDialog(activity, bean, listener)
        }

        /**
         * 显示定位权限对话框
         */
        fun showLocationDialog(
            activity: FragmentActivity,
            callback: DialogCallback2?
        ) {
            // Same early exit as the storage dialog: if the permission is held, the caller only
            // receives onDismiss and no dialog appears.
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
                callback?.onDismiss()
                return
            }

            // Plain locals are enough here because the inline listener captures them directly;
            // title is also passed as the scene to recordClick.
            val title = StringDecoder.a(byteArrayOf(), byteArrayOf())
            val permission = StringDecoder.a(byteArrayOf(), byteArrayOf())

            val bean = OsDialogBean().apply {
                isBlur = false
                permissions = arrayOf()
                icon = R.mipmap.qj_icon_regular_location
                // The this. prefix is required because inside apply the local title takes
                // precedence over the bean property, and assigning to a val local would not
                // compile.
                this.title = title
                titleColor = R.color.app_theme_text_second_level
                contentColor = R.color.app_theme_text_first_level
                content = StringDecoder.a(byteArrayOf(), byteArrayOf())
                okColor = R.color.white
                ok = StringDecoder.a(byteArrayOf(), byteArrayOf())
                cancelColor = R.color.app_theme_text_third_level
                cancel = StringDecoder.a(byteArrayOf(), byteArrayOf())
            }

            // Every path except the negative button resets AppState.dialogConfirmed to false.
            // onDenied and onRefused are only recorded and never forwarded to the caller, while
            // onDismiss is both forwarded and recorded.
            val listener = object : DialogCallback2 {
                override fun onDenied(permissions: MutableList<String>?) {
                    AppState.dialogConfirmed = false
                    DialogHelper.recordPermission(permission, StringDecoder.a(byteArrayOf(), byteArrayOf()))
                }

                override fun onRefused(permissions: MutableList<String>?) {
                    AppState.dialogConfirmed = false
                    DialogHelper.recordPermission(permission, StringDecoder.a(byteArrayOf(), byteArrayOf()))
                }

                override fun onDismiss() {
                    AppState.dialogConfirmed = false
                    callback?.onDismiss()
                    DialogHelper.recordPermission(permission, StringDecoder.a(byteArrayOf(), byteArrayOf()))
                }

                override fun onNegativeClick(view: View?) {
                    callback?.onNegativeClick(view)
                    // The cancel label stored in the bean is recorded as the component, with the
                    // title as the scene; AppState.dialogConfirmed is left as it was on this path.
                    DialogHelper.recordClick(bean.cancel, title)
                }

                override fun onPositiveClick(view: View?) {
                    // The flag is set before the caller is notified, so the caller's
                    // onPositiveClick already sees dialogConfirmed as true.
                    AppState.dialogConfirmed = true
                    callback?.onPositiveClick(view)
                    DialogHelper.recordClick(bean.ok, title)
                }
            }

            // The bean and listener go to the location-specific entry point rather than to
            // showDialog.
            PermissionDialogHelper.showLocationDialog(activity, bean, listener)
        }

        /**
         * 显示后台定位权限对话框
         */
        fun showLocationKeepDialog(
            activity: FragmentActivity,
            callback: DialogCallback2?
        ) {
            // Unlike the other three dialogs, this one runs no hasPermission check, so a dialog is
            // shown on every call.
            val title = StringDecoder.a(byteArrayOf(), byteArrayOf())
            val permission = StringDecoder.a(byteArrayOf(), byteArrayOf())

            val bean = OsDialogBean().apply {
                isBlur = false
                permissions = arrayOf()
                icon = R.mipmap.qj_icon_regular_location_keep
                this.title = title
                // Only this dialog fills permissionTips and tipsColor, and it also gives the
                // content its own color resource.
                permissionTips = StringDecoder.a(byteArrayOf(), byteArrayOf())
                titleColor = R.color.app_theme_text_first_level
                contentColor = R.color.color_permission_high
                content = StringDecoder.a(byteArrayOf(), byteArrayOf())
                tipsColor = R.color.app_theme_text_second_level
                okColor = R.color.white
                ok = StringDecoder.a(byteArrayOf(), byteArrayOf())
                cancelColor = R.color.app_theme_text_third_level
                cancel = StringDecoder.a(byteArrayOf(), byteArrayOf())
            }

            // Same handling as the location listener, only declared in a different order. Positive
            // sets the flag to true before forwarding and negative leaves it alone. Denied,
            // refused and dismiss reset it to false, and of those only dismiss is forwarded to the
            // caller.
            val listener = object : DialogCallback2 {
                override fun onDenied(permissions: MutableList<String>?) {
                    AppState.dialogConfirmed = false
                    DialogHelper.recordPermission(permission, StringDecoder.a(byteArrayOf(), byteArrayOf()))
                }

                override fun onPositiveClick(view: View?) {
                    AppState.dialogConfirmed = true
                    callback?.onPositiveClick(view)
                    DialogHelper.recordClick(bean.ok, title)
                }

                override fun onRefused(permissions: MutableList<String>?) {
                    AppState.dialogConfirmed = false
                    DialogHelper.recordPermission(permission, StringDecoder.a(byteArrayOf(), byteArrayOf()))
                }

                override fun onDismiss() {
                    AppState.dialogConfirmed = false
                    callback?.onDismiss()
                    DialogHelper.recordPermission(permission, StringDecoder.a(byteArrayOf(), byteArrayOf()))
                }

                override fun onNegativeClick(view: View?) {
                    callback?.onNegativeClick(view)
                    DialogHelper.recordClick(bean.cancel, title)
                }
            }

            // The background location dialog has its own entry point, showKeepLocationDialog.
            PermissionDialogHelper.showKeepLocationDialog(activity, bean, listener)
        }

        /**
         * 显示电话权限对话框
         */
        fun showPhoneDialog(
            activity: FragmentActivity,
            callback: DialogCallback2?
        ) {
            // The phone dialog keeps the same early exit as the storage and location dialogs.
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
                callback?.onDismiss()
                return
            }

            // Built like the storage dialog, but the holders go to OsDialogListener instead of
            // OsDialogListenerAlt.
            val titleRef = AtomicReference<String?>(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            val permissionRef = AtomicReference<String?>(StringDecoder.a(byteArrayOf(), byteArrayOf()))

            val bean = OsDialogBean().apply {
                isBlur = false
                permissions = arrayOf()
                icon = R.mipmap.qj_icon_regular_phone
                title = titleRef.get()
                titleColor = R.color.app_theme_text_first_level
                contentColor = R.color.app_theme_text_second_level
                content = StringDecoder.a(byteArrayOf(), byteArrayOf())
                okColor = R.color.white
                ok = StringDecoder.a(byteArrayOf(), byteArrayOf())
                cancelColor = R.color.app_theme_text_third_level
                cancel = StringDecoder.a(byteArrayOf(), byteArrayOf())
            }
            val beanRef = AtomicReference<OsDialogBean?>(bean)

            val listener = OsDialogListener(callback, beanRef, titleRef, permissionRef)

            PermissionDialogHelper.showDialog(activity, bean, listener)
        }

        /** 第一级：定位权限说明 */
        fun showAgreementDialog(activity: FragmentActivity, callback: DialogCallback2?) = showLocationDialog(activity, callback)

        /** 第二级：拒绝后再次说明 */
        fun showRejectDialog(activity: FragmentActivity, callback: DialogCallback2?) = showLocationKeepDialog(activity, callback)

        /** 权限说明（点击确认后） */
        fun showRationaleDialog(activity: FragmentActivity, callback: DialogCallback2?) = showLocationDialog(activity, callback)

        /** 第三级：去设置开启 */
        fun showNoticeDialog(activity: FragmentActivity, callback: DialogCallback2?) = showLocationKeepDialog(activity, callback)

        @JvmStatic
        fun logClick(component: String?, scene: String?) = recordClick(component, scene)

        /**
         * Static for Java in the same way; it forwards the scene and result unchanged to
         * recordPermission.
         */
        @JvmStatic
        fun logPermissionResult(scene: String?, result: String?) = recordPermission(scene, result)

        /**
         * Receives a button label as the component and a dialog title as the scene; it is called
         * from the location listeners' click paths and from logClick.
         */
        private fun recordClick(
            component: String?,
            scene: String?
        ) {
        }

        /**
         * Receives a scene and a result string; it is called from the denied, refused and dismiss
         * paths of the location listeners and from logPermissionResult.
         */
        private fun recordPermission(
            scene: String?,
            result: String?
        ) {
        }
    }
}
