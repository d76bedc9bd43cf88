// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

import com.jalriria.ossservice.data.OsSpeechMonthModel

/** The 15-day broadcast: the month broadcast of the model (resumed downloads). */
class FifteenDaySpeechLoader private constructor() {
    fun load(model: OsSpeechMonthModel, listener: OsUrlListener?) {
        MonthSpeechLoader.getInstance()?.load("", model, listener)
    }

    companion object {
        private val shared = FifteenDaySpeechLoader()

        @JvmStatic
        fun getInstance(): FifteenDaySpeechLoader? = shared
    }
}
