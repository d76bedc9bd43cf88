/*
 * Shows one voice detail fragment inside frame_content, built from a tab id and title taken from
 * the launching intent. initView styles the status bar, then adds the fragment only if the
 * container is still empty, so a recreated activity keeps its restored fragment rather than
 * stacking another.
 */
package com.taldalin.weather.business.voice.mvp.ui

import android.os.Build

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.taldalin.tianqi.R
import com.taldalin.weather.databinding.ActivityVoiceDetailBinding

import unnamed.StatusBarHelper
import unnamed.StringDecoder

class QjVoiceDetailActivity : BaseBusinessActivity<ActivityVoiceDetailBinding>() {
    override fun initView() {
        StatusBarHelper.setStatusBar(this)
        if (supportFragmentManager.findFragmentById(R.id.frame_content) == null) addFragment()
    }

    private fun addFragment() {
        try {
            // Falls back to -1 when the intent lacks this extra; the title read next may be null.
            val tabId = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
            val titleName = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val mFragment = QjVoiceDetailFragment.getInstance(tabId, titleName)
            val fragmentManager = supportFragmentManager.beginTransaction()
            fragmentManager.add(R.id.frame_content, mFragment)
            // Commit synchronously where supported
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragmentManager.commitNowAllowingStateLoss()
            } else {
                fragmentManager.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Any failure here is only logged, leaving the container empty.
            e.printStackTrace()
        }
    }
}
