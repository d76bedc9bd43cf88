/*
 * Turns one day's weather model into phrase lists for speech. prepareDailySpeech copies the
 * incoming OsSpeechDayModel field by field into a new model for the same area code and appends a
 * fixed broadcast phrase to its desc. It then hands that model to fillSpeechEntries, which appends
 * two OsUrlEntity items to the output list: one for current conditions and one for today's and
 * tomorrow's forecast. The filled list goes to the listener's onMerged. A shared instance comes
 * from getInstance.
 */
package unnamed

import android.text.TextUtils
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsUrlEntity

class SpeechBuilder {

    /**
     * Shared entry appended between phrases in both phrase lists.
     */
    private val empty = ""

    /**
     * Works on a copy, so the caller's model keeps its own desc. The listener may be null; the
     * lists are then built and dropped. When a listener exists, a failure here disables
     * SpeechFlags and reports null.
     */
    fun prepareDailySpeech(speechDayModel: OsSpeechDayModel, voiceDownListener: OsUrlListener?) {
        try {
            val curentSpeechDayModel = OsSpeechDayModel(speechDayModel.areaCode)
            // Example: a desc of 北京 becomes 北京为您播报今日天气.
            curentSpeechDayModel.desc = "${speechDayModel.desc}为您播报今日天气"
            curentSpeechDayModel.name = speechDayModel.name
            curentSpeechDayModel.isLocationCity = speechDayModel.isLocationCity
            curentSpeechDayModel.alertList = speechDayModel.alertList
            curentSpeechDayModel.currentSkycon = speechDayModel.currentSkycon
            curentSpeechDayModel.currentTemper = speechDayModel.currentTemper
            curentSpeechDayModel.windDirection = speechDayModel.windDirection
            curentSpeechDayModel.windLevel = speechDayModel.windLevel
            curentSpeechDayModel.aqi = speechDayModel.aqi
            curentSpeechDayModel.maxTemper = speechDayModel.maxTemper
            curentSpeechDayModel.minTemper = speechDayModel.minTemper
            curentSpeechDayModel.skycon = speechDayModel.skycon
            curentSpeechDayModel.daySkycon = speechDayModel.daySkycon
            curentSpeechDayModel.nightSkycon = speechDayModel.nightSkycon
            curentSpeechDayModel.diffTemper = speechDayModel.diffTemper
            curentSpeechDayModel.isToRainEnd = speechDayModel.isToRainEnd
            curentSpeechDayModel.isToday = speechDayModel.isToday
            curentSpeechDayModel.nextTime = speechDayModel.nextTime
            curentSpeechDayModel.nextSkycon = speechDayModel.nextSkycon
            curentSpeechDayModel.maxTmrTemper = speechDayModel.maxTmrTemper
            curentSpeechDayModel.minTmrTemper = speechDayModel.minTmrTemper
            curentSpeechDayModel.skyconTmr = speechDayModel.skyconTmr
            curentSpeechDayModel.daySkyconTmr = speechDayModel.daySkyconTmr
            curentSpeechDayModel.nightSkyconTmr = speechDayModel.nightSkyconTmr
            curentSpeechDayModel.diffTmrTemper = speechDayModel.diffTmrTemper

            // fillSpeechEntries catches its own exceptions. A failure part-way through still
            // reaches onMerged with the entries appended so far, not with null.
            val msgList: MutableList<OsUrlEntity> = mutableListOf()
            fillSpeechEntries(curentSpeechDayModel, msgList)
            voiceDownListener?.onMerged(msgList)
        } catch (e: Exception) {
            e.printStackTrace()
            if (voiceDownListener != null) {
                SpeechFlags.getInstance().enabled = false
                voiceDownListener.onMerged(null)
            }
        }
    }

    /**
     * Appends the current-conditions entity first and the forecast entity second. Any Exception is
     * logged and leaves the lists as filled so far. Whenever a lookup helper (fromDesc or
     * fromValue) returns null, its phrase is left out.
     */
    fun fillSpeechEntries(dayModel: OsSpeechDayModel, msgList: MutableList<OsUrlEntity>) {
        try {
            // Nullable because the current-temperature description is added through a safe call
            // and may be null.
            val msgCurrent: MutableList<String?> = mutableListOf()
            val msgNext: MutableList<String> = mutableListOf()
            // Both entities are appended before their lists are filled, so msgList holds both
            // items even if filling stops early.
            msgList.add(OsUrlEntity().apply { list = msgCurrent })
            msgList.add(OsUrlEntity().apply { list = msgNext })
            msgCurrent.add(dayModel.desc)
            msgCurrent.add(empty)
            // Comparing to true treats a null isLocationCity as false, so the city name is spoken
            // only when the flag is set.
            if (dayModel.isLocationCity == true) {
                msgCurrent.add(dayModel.name)
                msgCurrent.add(empty)
            }

            // A non-null but empty alertList still yields the protection reminder. Example: two
            // recognised alerts give empty, alert 1, empty, alert 2, empty, reminder, empty.
            if (dayModel.alertList != null) {
                msgCurrent.add(empty)
                for (str in dayModel.alertList!!) {
                    val alertInfo = AlertInfo.fromDesc(str)
                    if (alertInfo != null) {
                        msgCurrent.add(alertInfo.description)
                        msgCurrent.add(empty)
                    }
                }
                msgCurrent.add("记得做好防护哦")
                msgCurrent.add(empty)
            }

            if (dayModel.currentTemper != null) {
                msgCurrent.add(empty)
                // Unlike the other blocks, this one adds a null description as a null entry
                // instead of skipping it.
                val temperFormat = TemperatureInfo.fromValue(dayModel.currentTemper!!)
                msgCurrent.add(temperFormat?.description)
                msgCurrent.add(empty)
            }

            if (dayModel.currentSkycon != null) {
                msgCurrent.add(empty)
                val skycon = SkyconInfo.fromDesc(dayModel.currentSkycon!!)
                if (skycon != null) {
                    msgCurrent.add(skycon.description)
                    msgCurrent.add(empty)
                }
            }
            // Wind direction adds no trailing empty entry, so it runs straight into the wind-level
            // phrase.
            if (!TextUtils.isEmpty(dayModel.windDirection)) {
                val windDirection = WindDirectionInfo.fromDesc(dayModel.windDirection!!)
                if (windDirection != null) {
                    msgCurrent.add(windDirection.description)
                }
            }

            if (!TextUtils.isEmpty(dayModel.windLevel)) {
                val windLevel = WindLevelInfo.fromDesc(dayModel.windLevel!!)
                if (windLevel != null) {
                    msgCurrent.add(windLevel.description)
                    msgCurrent.add(empty)
                }
            }

            if (!TextUtils.isEmpty(dayModel.aqi)) {
                msgCurrent.add(empty)
                val aqi = AqiInfo.fromDesc(dayModel.aqi!!)
                if (aqi != null) {
                    msgCurrent.add(aqi.description)
                    msgCurrent.add(empty)
                }
            }
            // The forecast list holds today's day sky, max, night sky, min and spread, then an
            // optional next-change notice, then the same sequence for tomorrow.
            msgNext.add("今天白天天气")

            if (!TextUtils.isEmpty(dayModel.daySkycon)) {
                val skycon = SkyconInfo.fromDesc(dayModel.daySkycon!!)
                if (skycon != null) {
                    msgNext.add(skycon.description)
                    msgNext.add(empty)
                }
            }

            msgNext.add(empty)
            // maxTemper is passed without a null check, so fromValue alone decides whether a
            // phrase is added.
            val maxTemper = TemperatureInfo.fromValue(dayModel.maxTemper)
            if (maxTemper != null) {
                msgNext.add(maxTemper.description)
                msgNext.add(empty)
            }
            msgNext.add(empty)

            if (!TextUtils.isEmpty(dayModel.nightSkycon)) {
                val skycon = SkyconInfo.fromDesc(dayModel.nightSkycon!!)
                if (skycon != null) {
                    msgNext.add(skycon.description)
                    msgNext.add(empty)
                }
            }

            msgNext.add(empty)
            if (dayModel.minTemper < 0) {
                val minTemper = TemperatureInfo.fromValue(dayModel.minTemper)
                if (minTemper != null) {
                    msgNext.add(minTemper.description)
                    msgNext.add(empty)
                }
            } else {
                val minTemper = TemperatureInfo.fromValue(dayModel.minTemper)
                if (minTemper != null) {
                    msgNext.add(minTemper.description)
                    msgNext.add(empty)
                }
            }

            // Fetched once and reused for tomorrow's spread further down.
            val differenceTemperature = SpeechPhrase.differenceTemperature
            msgNext.add(differenceTemperature.value)
            val diffTemper = TemperatureInfo.fromValue(dayModel.diffTemper)
            if (diffTemper != null) {
                msgNext.add(diffTemper.description)
                msgNext.add(empty)
            }

            // The change notice is spoken only when nextTime is present. Example: isToday true and
            // isToRainEnd false give today, the nextTime phrase, rainStart, then the nextSkycon
            // phrase if it maps.
            if (!TextUtils.isEmpty(dayModel.nextTime)) {
                if (dayModel.isToday) {
                    msgNext.add(SpeechPhrase.today.value)
                } else {
                    msgNext.add(SpeechPhrase.tomorrow.value)
                }

                if (!TextUtils.isEmpty(dayModel.nextTime)) {
                    val nexttime =
                        NextTimeInfo.fromDesc(dayModel.nextTime!!)
                    if (nexttime != null) {
                        msgNext.add(nexttime.description)
                    }
                }

                if (!dayModel.isToRainEnd) {
                    msgNext.add(SpeechPhrase.rainStart.value)
                } else {
                    msgNext.add(SpeechPhrase.rainEnd.value)
                }

                if (!TextUtils.isEmpty(dayModel.nextSkycon)) {
                    val skycon = SkyconInfo.fromDesc(dayModel.nextSkycon!!)
                    if (skycon != null) {
                        msgNext.add(skycon.description)
                    }
                }
            }
            // Tomorrow's block follows today's order but reads the Tmr fields.
            msgNext.add("明天白天天气")
            if (!TextUtils.isEmpty(dayModel.daySkyconTmr)) {
                val skycon = SkyconInfo.fromDesc(dayModel.daySkyconTmr!!)
                if (skycon != null) {
                    msgNext.add(skycon.description)
                    msgNext.add(empty)
                }
            }
            msgNext.add(empty)
            val maxTmrTemper = TemperatureInfo.fromValue(dayModel.maxTmrTemper)
            if (maxTmrTemper != null) {
                msgNext.add(maxTmrTemper.description)
                msgNext.add(empty)
            }
            msgNext.add(empty)
            if (!TextUtils.isEmpty(dayModel.nightSkyconTmr)) {
                val skycon = SkyconInfo.fromDesc(dayModel.nightSkyconTmr!!)
                if (skycon != null) {
                    msgNext.add(skycon.description)
                    msgNext.add(empty)
                }
            }
            msgNext.add(empty)
            if (dayModel.minTmrTemper < 0) {
                val minTmrTemper = TemperatureInfo.fromValue(dayModel.minTmrTemper)
                if (minTmrTemper != null) {
                    msgNext.add(minTmrTemper.description)
                    msgNext.add(empty)
                }
            } else {
                val minTmrTemper = TemperatureInfo.fromValue(dayModel.minTmrTemper)
                if (minTmrTemper != null) {
                    msgNext.add(minTmrTemper.description)
                    msgNext.add(empty)
                }
            }
            msgNext.add(differenceTemperature.value)
            val diffTmrTemper = TemperatureInfo.fromValue(dayModel.diffTmrTemper)
            // The final spread phrase gets no trailing empty entry.
            if (diffTmrTemper != null) {
                msgNext.add(diffTmrTemper.description)
            }
        } catch (e: Exception) {
            // The exception is swallowed here, so the caller still receives the partial lists.
            e.printStackTrace()
        }
    }


    companion object {

        private var instance: SpeechBuilder? = null

        /**
         * Lazily creates the shared instance under a lock on the class, checking twice so only the
         * first caller constructs it. The return type is nullable, yet the value is non-null once
         * this method returns.
         */
        fun getInstance(): SpeechBuilder? {
            if (instance == null) {
                synchronized(SpeechBuilder::class.java) {
                    if (instance == null) {
                        instance = SpeechBuilder()
                    }
                }
            }
            return instance
        }
    }
}
