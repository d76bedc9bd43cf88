/*
 * Connects the settings-tab callbacks to app services. Showing the tab posts an event, refreshing
 * goes to the settings refresher, and both page openers go through the app navigator. The settings
 * dialog checks the network first, then asks for upgrade permission; on grant, an upgrade check
 * runs. The privacy dialog shows a logout dialog whose confirm button records a sign-out and
 * restarts the app.
 */
package com.obbevex.main.service

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.statistic.helper.QjStatisticHelper
import com.service.editcity.setting.QjSettingTabCallBackDelegate
import com.service.user.QjUserService
import com.taldalin.tianqi.R
import com.obbevex.main.app.QjMainApp
import unnamed.AppConstants
import unnamed.AppNavigator
import unnamed.AppRestarter
import unnamed.BoolCallback
import unnamed.DialogCallback2
import unnamed.EventManager
import unnamed.NetworkUtils
import unnamed.RegularPermissionDialogs
import unnamed.ServiceLocator2
import unnamed.SettingsRefresher
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.UpgradeDialogHelper2
import unnamed.UpgradeManager3

/**
 * Registered under this path so the router can find the implementation by path rather than by
 * class.
 */
@Route(path = "/weatherModule/settingCallBack")
class QjSettingTabCallBackImpl : QjSettingTabCallBackDelegate {

    override fun init(context: Context) {}

    override fun showSettingTab() {
        // The event carries a null payload, so only its key matters to receivers.
        EventManager.getInstance().post(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
    }

    override fun showSettingDialog(activity: FragmentActivity) {
        // Without a network the user only sees a toast, and no permission dialog is shown.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            RegularPermissionDialogs.getInstance()
                .requestUpgradePermission(activity, RefreshActivityListener(activity))
        } else {
            ToastUtil.show(activity.getString(R.string.xt_toast_string_tips_no_net))
        }
    }

    override fun refreshSettingTab() {
        SettingsRefresher.refresh()
    }

    override fun openSettingPage(context: Context) {
        AppNavigator.openPage(context, AppConstants.SETTING_PAGE_URL)
    }

    override fun openUrl(context: Context, url: String) {
        AppNavigator.openPage(context, url)
    }

    override fun showPrivacyDialog(activity: FragmentActivity) {
        RegularPermissionDialogs.getInstance()
            .showLogoutDialog(activity, SignOutClickListener())
    }

    /**
     * 退出登录
     */
    class SignOutClickListener : DialogCallback2 {
        override fun onOkClick(v: View) {
            val userService =
                ServiceLocator2.getInstance().getService(QjUserService::class.java)
            // If no user service is registered, confirming the dialog does nothing.
            userService?.setLoginListener(SignOutCallback())
        }

        override fun onCancelClick(view: View) {}

        class SignOutCallback : BoolCallback {
            override fun onResult(isLogin: Boolean) {
                // The flag is never read, so every result counts as a finished sign-out and is
                // followed by a restart of the main application's package.
                QjStatisticHelper.signOutSuccess()
                AppRestarter.restartApp(QjMainApp.mainApplication.packageName)
            }
        }
    }

    class RefreshActivityListener(val activity: FragmentActivity) :
        DialogCallback2 {
        override fun onPermissionGranted() {
            // The helper gets the activity before checkUpgrade runs, which is passed the same
            // activity and true.
            UpgradeDialogHelper2.getInstance().setActivity(activity)
            UpgradeManager3.instanceLazy()
                .checkUpgrade(activity, true, null)
        }

        override fun onCancelClick(view: View) {}
    }
}
