/*
 * For each call, builds a QjVoiceModel on the application context and takes the day model that
 * assembleDayInfo makes from the item. It passes that day model and the listener to
 * OssSpeechManager2.downloadDaySpeech. getService returns a single lazily created instance.
 */
package unnamed

import android.app.Application
import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.main.bean.item.QjVideoTodayItemBean
import com.taldalin.weather.main.fragment.mvvm.vm.QjVoiceModel

/**
 * Gets the day broadcast of the voice page made: builds the speech model of the day card (QjVoiceModel) and
 * has the speech service make its audio; the listener receives the segments.
 */
class VoiceDownloader private constructor() {

    fun download(city: AttentionCityEntity?, item: QjVideoTodayItemBean?, listener: OsUrlListener?) {
        val model = QjVoiceModel(QjMainApp.getContext().applicationContext as Application)
        val dayModel = model.assembleDayInfo(null, item)?.dayModel
        if (dayModel == null) {
            // Without a day model, whether assembleDayInfo returned null or gave no dayModel, the
            // listener gets onMerged(null) at once, so it still hears back.
            listener?.onMerged(null)
            return
        }
        OssSpeechManager2.downloadDaySpeech(dayModel, listener)
    }

    companion object {
        private val shared by lazy { VoiceDownloader() }

        @JvmStatic
        fun getService(): VoiceDownloader = shared
    }
}
