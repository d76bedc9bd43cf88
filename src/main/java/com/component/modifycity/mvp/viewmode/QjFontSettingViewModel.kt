/*
 * Drives a font-size setting screen through LiveData flags the view observes. onConfirmClick asks
 * for a confirmation dialog, and confirmChangeFont then logs a statistics event and saves the
 * big-font choice. pageFinishClick signals closing, and onPageFinishCompletion clears it.
 */
package com.component.modifycity.mvp.viewmode

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.component.statistic.helper.QjStatisticHelper

import unnamed.AdSwitchConfig
import unnamed.StringDecoder

class QjFontSettingViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {
    val showConfirmDialog: MutableLiveData<Boolean> = MutableLiveData()
    private val fontSizeHelper: AdSwitchConfig by lazy { AdSwitchConfig.Companion.getInstance() }
    fun onConfirmClick() {
        showConfirmDialog.value = true
    }

    fun confirmChangeFont(checkBigFont: Boolean) {
        QjStatisticHelper.fontSettingsClick(
            if (checkBigFont) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        fontSizeHelper.setBigFontEnabled(checkBigFont)
    }

    val pageFinishClick: MutableLiveData<Boolean> = MutableLiveData()


    fun onPageFinish() {
        pageFinishClick.value = true
    }

    fun onPageFinishCompletion() {
        // Reset after the view handles closing, so a later observer is not handed the true value
        // again.
        pageFinishClick.value = false
    }
}
