// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

import com.jalriria.ossservice.data.OsSpeechDayModel

/** The day broadcast: what the weather is now, then today and tomorrow, from the speech day model. */
class DaySpeechLoader private constructor() {
    fun load(appName: String, model: OsSpeechDayModel, listener: OsUrlListener?) {
        SpeechAudio.deliver(listener, listOf(
            SpeechAudio.segment("current", listOf(model.desc, model.name, model.currentSkycon,
                model.currentTemper?.let { "$it°" }, model.windDirection, model.windLevel, model.aqi)),
            SpeechAudio.segment("next", listOf(model.daySkycon, model.nightSkycon, "${model.minTemper}~${model.maxTemper}°",
                model.daySkyconTmr, model.nightSkyconTmr, "${model.minTmrTemper}~${model.maxTmrTemper}°"))))
    }

    companion object {
        private val shared = DaySpeechLoader()

        @JvmStatic
        fun getInstance(): DaySpeechLoader? = shared
    }
}
