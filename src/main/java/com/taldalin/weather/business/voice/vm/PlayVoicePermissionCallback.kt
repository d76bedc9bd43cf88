/*
 * Permission-dialog adapter for a voice play request. On grant it notifies the optional callback
 * first, then, for the day or month type, either signals playback of a city that is already
 * playing or reassembles that period's info to fetch the speech.
 */
package com.taldalin.weather.business.voice.vm

import android.view.View
import androidx.fragment.app.FragmentActivity

import unnamed.PermissionDialogHelper2
import unnamed.VoicePlayManager
import unnamed.VoicePlayManager2

class PlayVoicePermissionCallback (
        private val callback: QjVoiceViewModel.PermissionCallback?,
        private val type: Int,
        private val cityCode: String,
        private val viewModel: QjVoiceViewModel,
        private val activity: FragmentActivity
): PermissionDialogHelper2.DialogCallbackAdapter() {

    override fun onPermissionFailure(permissions: List<String>) {
        super.onPermissionFailure(permissions)
    }

    // Plays the cached speech if present, otherwise assembles and downloads it first.
    override fun onGranted() {
        callback?.onGranted()
        // Any type other than TYPE_DAY or TYPE_MONTH gets only the callback notification.
        if (QjVoiceViewModel.TYPE_DAY == type) {
            // An already playing city is just re-signalled, so no second download starts.
            if (VoicePlayManager.instance!!.isPlaying(cityCode)) {
                viewModel.voiceDayPlay?.postValue(cityCode)
            } else {
                viewModel.assembleDayInfo(activity, viewModel.getTodayItemBean(), cityCode, true, true)
            }
        } else if (QjVoiceViewModel.TYPE_MONTH == type) {
            if (VoicePlayManager2.instance!!.isPlaying(cityCode)) {
                viewModel.voiceMonthPlay?.postValue(cityCode)
            } else {
                viewModel.assembleMonthInfo(activity, viewModel.getMonthItemBean(), cityCode, true, true)
            }
        }
    }

    override fun onPermissionNeverAsk(permissions: List<String>) {
        super.onPermissionNeverAsk(permissions)
    }

    override fun onOkClick(view: View) {
        super.onOkClick(view)
    }

    override fun onCancelClick(view: View) {
        super.onCancelClick(view)
    }

    override fun onAction() {
        // Any dialog action clears voiceRequested on PermissionDialogHelper2.
        PermissionDialogHelper2.voiceRequested = false
    }
}
