/*
 * Suspendable task that starts the month-speech download for one attention city through
 * MonthVoiceDownloader, handing it a MonthVoiceDownloadCallback that carries the toast flag, city
 * code, play flag and view model.
 */
package com.taldalin.weather.business.voice.vm

import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.weather.main.bean.item.QjVideo45DayItemBean

import unnamed.MonthVoiceDownloader
import unnamed.TaskScope

class MonthVoiceDownloadTask(
    private val city: AttentionCityEntity,
    private val item: QjVideo45DayItemBean,
    private val showToast: Boolean,
    private val currentCode: String,
    private val playAfterDownload: Boolean,
    private val viewModel: QjVoiceViewModel
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        MonthVoiceDownloader.getService().download(city, item, MonthVoiceDownloadCallback(showToast, currentCode, playAfterDownload, viewModel))
    }
}
