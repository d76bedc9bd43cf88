// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

import com.jalriria.ossservice.data.OsSpeechMonthModel

/** The month broadcast: the coming days' warming, cooling and temperature range, from the speech month model. */
class MonthSpeechLoader private constructor() {
    fun load(appName: String, model: OsSpeechMonthModel, listener: OsUrlListener?) {
        SpeechAudio.deliver(listener, listOf(SpeechAudio.segment("month", listOf(model.desc, model.name, model.dayNum,
            model.heatUpMonth, model.heatUpDay, "${model.maxTemper}°", model.heatDownMonth, model.heatDownDay,
            "${model.minTemper}°", "${model.diffTemper}°"))))
    }

    companion object {
        private val shared = MonthSpeechLoader()

        @JvmStatic
        fun getInstance(): MonthSpeechLoader? = shared
    }
}
