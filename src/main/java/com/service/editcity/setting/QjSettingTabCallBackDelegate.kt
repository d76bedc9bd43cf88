/*
 * Declares an ARouter provider for settings-tab actions: showing the privacy and settings dialogs
 * on an activity, opening a URL, and refreshing, showing or opening the settings screen.
 */
package com.service.editcity.setting

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface QjSettingTabCallBackDelegate : IProvider {


    fun showPrivacyDialog(activity: FragmentActivity)

    fun openUrl(context: Context, url: String)

    fun showSettingDialog(activity: FragmentActivity)

    /**
     * 刷新设置Tab界面
     */
    fun refreshSettingTab()

    /**
     * 展示设置Tab
     */
    fun showSettingTab()

    /**
     * 打开设置界面
     */
    fun openSettingPage(context: Context)


}
