/*
 * Suspendable task that starts the day-speech download for one attention city through
 * VoiceDownloader, passing a DayVoiceDownloadCallback built from its flags; that callback does the
 * hinting, player hand-off and playback signal.
 */
package com.taldalin.weather.business.voice.vm

import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.weather.main.bean.item.QjVideoTodayItemBean

import unnamed.TaskScope
import unnamed.VoiceDownloader

class DayVoiceDownloadTask(
    private val city: AttentionCityEntity,
    private val item: QjVideoTodayItemBean,
    private val showToast: Boolean,
    private val currentCode: String,
    private val playAfterDownload: Boolean,
    private val viewModel: QjVoiceViewModel
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        VoiceDownloader.getService().download(city, item, DayVoiceDownloadCallback(showToast, currentCode, playAfterDownload, viewModel))
    }
}
