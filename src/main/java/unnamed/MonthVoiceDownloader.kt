/*
 * Lazily created singleton whose download builds a QjVoiceModel on the app's Application, asks it
 * to assemble month info from the item, and hands the resulting month model to OssSpeechManager2
 * along with the listener.
 */
package unnamed

import android.app.Application
import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.main.bean.item.QjVideo45DayItemBean
import com.taldalin.weather.main.fragment.mvvm.vm.QjVoiceModel

/**
 * Gets the month (15/45-day) broadcast of the voice page made: builds the speech model of the month card
 * (QjVoiceModel) and has the speech service make its audio; the listener receives the segments.
 */
class MonthVoiceDownloader private constructor() {

    fun download(city: AttentionCityEntity?, item: QjVideo45DayItemBean?, listener: OsUrlListener?) {
        val model = QjVoiceModel(QjMainApp.getContext().applicationContext as Application)
        val monthModel = model.assembleMonthInfo(null, item)?.monthModel
        // If the assembled info or its month model is null, the listener gets onMerged(null) at
        // once and no audio is requested.
        if (monthModel == null) {
            listener?.onMerged(null)
            return
        }
        OssSpeechManager2.downloadMonthSpeech(monthModel, listener)
    }

    companion object {
        private val shared by lazy { MonthVoiceDownloader() }

        @JvmStatic
        fun getService(): MonthVoiceDownloader = shared
    }
}
