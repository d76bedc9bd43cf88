/*
 * Static facade that forwards setting-page actions to a QjSettingTabCallBackDelegate, which
 * ARouter looks up by interface type. The lookup runs once, on first use. Every method does
 * nothing when no implementation is found.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.service.editcity.setting.QjSettingTabCallBackDelegate

object QjSettingPlugService {
    /**
     * 退出登录
     */
    fun appLogout(activity: FragmentActivity) {
        settingTabCallBackDelegate?.showPrivacyDialog(activity)
    }

    /**
     * 检测版本更新
     */
    fun checkAppUpdate(activity: FragmentActivity) {
        settingTabCallBackDelegate?.showSettingDialog(activity)
    }

    fun reportTag() {
        settingTabCallBackDelegate?.refreshSettingTab()
    }

    fun refreshWeatherNotify() {
        settingTabCallBackDelegate?.showSettingTab()
    }

    /**
     * 打开隐私协议页
     */
    fun gotoPrivacyAgreementActivity(context: Context) {
        settingTabCallBackDelegate?.openSettingPage(context)
    }

    fun gotoWebpageActivity(context: Context, url: String) {
        settingTabCallBackDelegate?.openUrl(context, url)
    }
    private val settingTabCallBackDelegate: QjSettingTabCallBackDelegate? by lazy {
        // Resolved on first access. A null result is cached as well, so later calls stay silent
        // and the lookup is not retried.
        ARouter.getInstance().navigation(QjSettingTabCallBackDelegate::class.java)
    }
}
