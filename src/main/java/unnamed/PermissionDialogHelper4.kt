/*
 * Builds and shows a permission-explanation dialog, remembers for each permission type whether the
 * user denied it for good, and reports clicks and results to statistics. A caller enters through
 * checkLocationPermission or showPermissionDialogForActivity. The fragment variant reads the
 * stored denial mark from MmkvPrefs to choose between a plain request dialog and a settings
 * prompt. Its SettingDialogCallback reacts to a denial by opening a follow-up dialog through
 * showPermissionDialogDefault. That dialog's NeverAskDialogCallback relays results to the caller's
 * DialogCallback2. Both callbacks set AppState.isRequestingPermission, and the most recently shown
 * dialog is kept in currentDialog.
 */
package unnamed

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.jalriria.component.regular.bean.OsDialogBean
import com.taldalin.tianqi.R

object PermissionDialogHelper4 {
    /**
     * Holds the dialog returned by the most recent show call; each show overwrites it, so only the
     * latest dialog is reachable from here.
     */
    @JvmField
    var currentDialog: Dialog? = null

    /**
     * Every method compares permissionType against this value; any other type falls through to
     * empty texts, null permissions or no statistics.
     */
    @JvmField
    val locationPermissionType: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun getPermissionKey(permissionType: String?): String {
        // For an unmatched type the key stays an empty string, so all such types read and write
        // one shared stored entry.
        var key: String? = ""
        if (TextUtils.equals(permissionType, locationPermissionType)) {
            key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // No path assigns null to key, so this assertion does not throw.
        return key!!
    }

    /**
     * 判断权限是否被拒绝
     */
    fun isPermissionDenied(permissionType: String?): Boolean {
        val key = getPermissionKey(permissionType)
        // The result is true only when the stored value equals DENIED's name, so a missing entry
        // and a GRANTED value both count as not denied.
        val permissionStatus = MmkvPrefs.readString(key)
        return PermissionState.DENIED.name == permissionStatus
    }

    fun markPermissionRequested(permissionType: String?) {
        val key = getPermissionKey(permissionType)
        // Writing GRANTED replaces an earlier DENIED mark under the same key, so
        // isPermissionDenied returns false afterwards.
        MmkvPrefs.writeString(key, PermissionState.GRANTED.name)
    }

    fun markPermissionDenied(permissionType: String?) {
        // 标记权限已被拒绝
        val key = getPermissionKey(permissionType)
        // Once this is written, isPermissionDenied returns true and
        // showPermissionDialogWithFragment switches to its settings layout.
        MmkvPrefs.writeString(key, PermissionState.DENIED.name)
    }

    /**
     * 显示权限Dialog
     *
     * @param isNever 是否拒绝过一次，一次性都走这个界面，也就是永久拒绝
     */
    fun showPermissionDialog(context: FragmentActivity, permissionType: String?, isNever: Boolean, icon: Int, callback: DialogCallback2?): Dialog? {
        val dialogBean = OsDialogBean()
        applyDefaultDialogStyle(dialogBean)
        val permissionTypeName: String
        val permissionTips: String
        val content: String
        var fixPermissionType: Array<String?>? = null
        // Only the location type gets texts and a permission array; for any other type the texts
        // are empty strings and permissions is null.
        fixPermissionType = if (TextUtils.equals(permissionType, locationPermissionType)) {
            permissionTypeName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            content = context.resources.getString(R.string.xt_dialog_permission_keep_location_content)
            permissionTips = context.resources.getString(R.string.xt_dialog_permission_location_setting_tips, context.getString(R.string.app_name))
            arrayOf()
        } else {
            permissionTypeName = ""
            content = ""
            permissionTips = ""
            null
        }
        dialogBean.cancel = context.resources.getString(R.string.regular_permission_cancel)
        dialogBean.ok = context.resources.getString(R.string.regular_permission_ok)
        dialogBean.content = content
        dialogBean.permissions = fixPermissionType
        // isNever turns the dialog into a settings prompt. It adds the settings tip and relabels
        // OK, overwriting the label set a few lines above, so this block must stay after that
        // assignment.
        if (isNever) {
            dialogBean.permissionTips = permissionTips
            dialogBean.isSetting = true
            dialogBean.ok = context.resources.getString(R.string.regular_permission_setting)
        }
        // A non-zero icon shows the title icon and leaves the title unset. A zero icon, as passed
        // by showPermissionDialogDefault, builds the title from permissionTypeName and highlights
        // that name.
        if (icon != 0) {
            dialogBean.isShowTitleIcon = true
            dialogBean.icon = icon
        } else {
            dialogBean.title = context.resources.getString(R.string.xt_dialog_permission_keep_title, permissionTypeName)
            dialogBean.highLightText = arrayOf(permissionTypeName)
        }
        // The callback gets this bean so it can report the final OK and cancel labels and walk the
        // bean's permissions.
        currentDialog = DialogManager2.showDialog(context, dialogBean, NeverAskDialogCallback(isNever, callback, this, dialogBean, permissionType))
        return currentDialog
    }

    /**
     * 显示权限Dialog
     */
    fun showPermissionDialogDefault(context: FragmentActivity, permissionType: String?, isNever: Boolean, callback: DialogCallback2?): Dialog? {
        // Passing 0 as the icon selects the text-title branch of showPermissionDialog.
        return showPermissionDialog(context, permissionType, isNever, 0, callback)
    }

    fun applyDefaultDialogStyle(dialogBean: OsDialogBean) {
        // Shared look for both dialog builders; callers apply it before filling in content, so
        // later assignments can override these defaults.
        dialogBean.bigBackground = R.color.color_black_a60
        dialogBean.smallBackground = R.drawable.common_bg_white_corner_10
        dialogBean.titleColor = R.color.color_first_level
        dialogBean.contentColor = R.color.color_second_level
        dialogBean.cancelColor = R.color.color_third_level
        dialogBean.isBlur = false
        dialogBean.cancelNormalColor = R.color.color_f0f0f0
    }

    fun recordDialogClick(eventStr: String, title: String) {
        QjStatisticHelper.dialogClick(eventStr, title)
    }

    fun recordPermissionGrant(permissionType: String?, status: String) {
        // Only the location type is reported; other types send nothing.
        if (TextUtils.equals(permissionType, locationPermissionType)) {
            QjStatistic.grand(StringDecoder.decode(byteArrayOf(), byteArrayOf()), status)
        }
    }

    fun getInstance(): PermissionDialogHelper4 {
        // Returns the object itself, so calls made through getInstance() and direct calls act on
        // the same shared state.
        return this
    }

    fun checkLocationPermission(activity: FragmentActivity, callback: DialogCallback2) {
        try {
            // If the permission is already held, the callback gets onPermissionGranted and no
            // dialog appears.
            val hasPermission = PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (hasPermission) {
                callback.onPermissionGranted()
                return
            }
            // Otherwise the explanation dialog opens with the location title and icon.
            getInstance().showPermissionDialogForActivity(activity, locationPermissionType, activity.resources.getString(R.string.xt_dialog_permission_location_title), R.mipmap.icon_regular_dialog_location, callback)
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so the callback may receive no call at all.
            e.printStackTrace()
        }
    }

    /**
     * @param activity             上下文
     * @param supportFragment      fragment如果不需要可以传null，
     * @param title                对话框标题
     * @param topIconResource      对话框圆底icon
     * @param permissionCallback   回调接口
     */
    fun showPermissionDialogWithFragment(activity: FragmentActivity, supportFragment: Fragment?, permissionDialogType: String?,
                                         title: String, topIconResource: Int, permissionCallback: DialogCallback2?): Dialog? {
        // Here the stored denial mark decides the settings variant, rather than an isNever
        // argument.
        val isDeniedForever = isPermissionDenied(permissionDialogType)
        var permissionTips: String? = ""
        var permissionTypeName: String? = ""
        val dialogBean = OsDialogBean()
        applyDefaultDialogStyle(dialogBean)
        //需要根据不同权限设置定内容
        var fixPermissionType: Array<String?>? = null
        // Only the location branch fills the name, tips and permission array. For other types the
        // content is formatted with an empty name and permissions stays null.
        when (permissionDialogType) {
            locationPermissionType -> {
                permissionTypeName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                permissionTips = activity.resources.getString(R.string.xt_dialog_permission_location_setting_tips, activity.getString(R.string.app_name))
                fixPermissionType = arrayOf()
            }
        }
        // These labels differ from the ones showPermissionDialog uses for its follow-up dialog.
        dialogBean.cancel = activity.resources.getString(R.string.str_regular_negative_use)
        dialogBean.ok = activity.resources.getString(R.string.str_regular_positive_use)
        dialogBean.content = activity.resources.getString(R.string.xt_dialog_permission_location_content, permissionTypeName)
        dialogBean.title = title
        dialogBean.icon = topIconResource
        dialogBean.highLightText = arrayOf(permissionTypeName)
        dialogBean.permissions = fixPermissionType
        if (isDeniedForever) {
            dialogBean.permissionTips = permissionTips
            dialogBean.isSetting = true
            dialogBean.ok = activity.resources.getString(R.string.regular_permission_setting)
        }
        // SettingDialogCallback also receives the activity so it can open the follow-up dialog on
        // denial.
        currentDialog = DialogManager2.showFragmentDialog(activity, supportFragment, dialogBean,
            SettingDialogCallback(permissionCallback, this, dialogBean, title, permissionDialogType, activity))
        return currentDialog
    }

    /**
     * @param activity             上下文
     * @param title                对话框标题
     * @param topIconResource      对话框圆底icon
     * @param permissionCallback   回调接口
     */
    fun showPermissionDialogForActivity(activity: FragmentActivity, permissionDialogType: String?,
                                        title: String, topIconResource: Int, permissionCallback: DialogCallback2?): Dialog? {
        // A null fragment lets DialogManager2 show the dialog for the activity alone.
        return showPermissionDialogWithFragment(activity, null, permissionDialogType, title, topIconResource, permissionCallback)
    }

    /**
     * Relays the follow-up dialog's results to the caller and records them to statistics. It
     * touches AppState only when isNever is false.
     */
    private class NeverAskDialogCallback internal constructor(private val isNever: Boolean, private val permissionCallback: DialogCallback2?,
                                                              private val helper: PermissionDialogHelper4, private val dialogBean: OsDialogBean, private val permissionType: String?) : DialogCallback2 {
        /**
         * Counts list results ignored so far; it starts at 0 and stops growing once it reaches 2.
         */
        private var skippedResults = 0
        override fun onPermissionListGranted(permission: List<String>?) {
            // The first two results are skipped
            if (skippedResults < 2) {
                skippedResults++
                return
            }
            // From the third call on, a non-empty list marks each bean permission as requested,
            // but the caller hears onPermissionGranted only for more than one entry. For example,
            // a one-item list stores marks and notifies no one. A null or empty list is forwarded
            // as a denial with a null list.
            if (permission != null && !permission.isEmpty()) {
                val permissions = dialogBean.permissions
                for (per in permissions) {
                    helper.markPermissionRequested(per)
                }
                if (permission.size > 1) {
                    permissionCallback?.onPermissionGranted()
                    helper.recordPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else {
                permissionCallback?.onPermissionDenied(null)
                helper.recordPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        override fun onPermissionDenied(permission: List<String>?) {
            // With isNever false, every result clears the flag and an OK click sets it; with
            // isNever true, this callback leaves the flag untouched.
            if (!isNever) {
                AppState.isRequestingPermission = false
            }
            permissionCallback?.onPermissionDenied(permission)
            helper.recordPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onPermissionGranted() {
            if (!isNever) {
                AppState.isRequestingPermission = false
            }
            permissionCallback?.onPermissionGranted()
            helper.recordPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onPermissionDeniedForever(permission: List<String>?) {
            if (!isNever) {
                AppState.isRequestingPermission = false
            }
            // The denial is stored before the caller is notified, so a check inside the caller's
            // handler already sees DENIED.
            helper.markPermissionDenied(permissionType)
            permissionCallback?.onPermissionDeniedForever(permission)
            helper.recordPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onPositiveClick(view: View?) {
            if (!isNever) {
                AppState.isRequestingPermission = true
            }
            permissionCallback?.onPositiveClick(view)
            // Reports the final OK label, which is the settings label when isNever is true.
            helper.recordDialogClick(dialogBean.ok, dialogBean.title)
        }

        override fun onNegativeClick(view: View?) {
            permissionCallback?.onNegativeClick(view)
            helper.recordDialogClick(dialogBean.cancel, dialogBean.title)
        }
    }

    /**
     * Handles the first dialog. Denials do not reach the caller directly; they open a follow-up
     * dialog, with isNever false for an ordinary denial and true for a permanent one.
     */
    private class SettingDialogCallback internal constructor(private val permissionCallback: DialogCallback2?,
                                                             private val helper: PermissionDialogHelper4, private val dialogBean: OsDialogBean,
                                                             private val title: String, private val permissionType: String?, private val activity: FragmentActivity) : DialogCallback2 {
        override fun onPermissionDenied(permission: List<String>?) {
            AppState.isRequestingPermission = false
            // The caller's callback is handed on, so the caller hears the follow-up dialog's
            // result instead of this denial.
            helper.showPermissionDialogDefault(activity, permissionType, false, permissionCallback)
            helper.recordPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onPermissionGranted() {
            AppState.isRequestingPermission = false
            permissionCallback?.onPermissionGranted()
            helper.recordPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onPermissionDeniedForever(permission: List<String>?) {
            AppState.isRequestingPermission = false
            // The mark is written before the follow-up opens, so any later
            // showPermissionDialogWithFragment call starts with the settings variant.
            helper.markPermissionDenied(permissionType)
            helper.showPermissionDialogDefault(activity, permissionType, true, permissionCallback)
            helper.recordPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onPositiveClick(view: View?) {
            // Set before the click is forwarded; the grant and denial handlers above reset it to
            // false.
            AppState.isRequestingPermission = true
            permissionCallback?.onPositiveClick(view)
            // Reports the title passed in rather than reading it back from the bean.
            helper.recordDialogClick(dialogBean.ok, title)
        }

        override fun onNegativeClick(view: View?) {
            permissionCallback?.onNegativeClick(view)
            helper.recordDialogClick(dialogBean.cancel, title)
        }
    }
}
