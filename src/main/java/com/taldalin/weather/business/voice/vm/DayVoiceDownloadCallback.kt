/*
 * Handles a day-speech download: onUrl reports the URL and may post a downloading toast, while
 * onMerged wraps the merged parts in a speech entity for VoicePlayManager and may signal
 * voiceDayPlay.
 */
package com.taldalin.weather.business.voice.vm

import android.text.TextUtils
import android.view.Gravity

import com.jalriria.ossservice.data.OsUrlEntity
import com.taldalin.tianqi.R
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.main.bean.QjSpeechAudioEntity

import unnamed.AppContextProvider
import unnamed.ListCallbacks
import unnamed.Logger3
import unnamed.OsUrlListener
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.VoicePlayManager

// Stores the downloaded day speech and optionally triggers playback for the current city.
class DayVoiceDownloadCallback(
    private val showHint: Boolean,
    private val cityCode: String,
    private val playAfterDownload: Boolean,
    private val viewModel: QjVoiceViewModel
) : OsUrlListener {

    override fun onUrl(url: String) {
        ListCallbacks.onErrorMessage(this, url)
        // The toast is requested only when the task asked for a hint, and it is routed through
        // QjMainApp.post.
        if (showHint) {
            QjMainApp.post {
                showDownloadingHint()
            }
        }
    }

    override fun onMerged(mergeList: List<OsUrlEntity>?) {
        Logger3.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mergeList)
        // A null merge list means no entity is built and no playback is signalled.
        if (mergeList != null) {
            val audioEntity = QjSpeechAudioEntity().apply {
                this.areaCode = cityCode + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.mergeUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.speechMergeList = mergeList
            }
            VoicePlayManager.instance?.playSpeech(cityCode, audioEntity)
            // The entity has already reached the player above, so returning here only suppresses
            // the LiveData signal.
            if (!playAfterDownload)
                return
            val currentCode = AppContextProvider.getCityInfo().getCurrentCode()
            // Playback is signalled only if the downloaded city is still the current one, so a
            // user who switched cities mid-download gets no signal for the old city.
            if (TextUtils.equals(currentCode, cityCode))
                viewModel.voiceDayPlay?.postValue(cityCode)
        }
    }

    companion object {
        fun showDownloadingHint() {
            ToastUtil.showAtGravity(
                QjMainApp.getContext().getResources().getString(R.string.speech_file_downloading_hint),
                Gravity.CENTER
            )
        }
    }
}
