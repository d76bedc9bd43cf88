/*
 * Builds a spoken daily weather report for a city and hands it to the speech download service.
 * fillSpeechModel turns a city and its day data into an OsSpeechDayModel stored in speechModel,
 * and speakDailyWeather calls it first and downloads speech only when it succeeds. A single shared
 * instance is reached through getInstance.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.RealTimeWeatherBean
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.service.dbcitys.entity.AttentionCityEntity
import com.obbevex.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean

class WeatherSpeechManager {
    /**
     * Holds the last model filled; it is replaced only after all input checks pass.
     */
    var speechModel: OsSpeechDayModel? = null

    /**
     * 填充语音数据
     * @return true 填充数据成功 false 填充数据失败
     */
    fun fillSpeechModel(
        attentionCityEntity: AttentionCityEntity?,
        dayBeanXt: QjVideoTodayItemBean?
    ): Boolean {
        // Both arguments must be non-null, otherwise the method falls through and returns false.
        attentionCityEntity?.let {
            dayBeanXt?.let {
                var adCode = attentionCityEntity.getAreaCode()
                adCode = attentionCityEntity.getAreaCode()
                // A located city is spoken with its own parent area code, else with the default
                // location city's parent code, and keeps its own area code if neither is set.
                if (attentionCityEntity.isPositionCity) {
                    if (!TextUtils.isEmpty(attentionCityEntity.parentAreaCode)) {
                        adCode = attentionCityEntity.parentAreaCode
                    } else {
                        val defaultLocationCityEntity: AttentionCityEntity? = CityManager.getInstance().getDefaultLocationCity()
                        if (defaultLocationCityEntity != null && !TextUtils.isEmpty(
                                defaultLocationCityEntity.parentAreaCode
                            )
                        ) {
                            adCode = defaultLocationCityEntity.parentAreaCode
                        }
                    }
                }


                // Missing real-time data ends the fill before speechModel is touched.
                val realtimeData: RealTimeWeatherBean = dayBeanXt.realTime ?: return false
                val daily45Weathers: MutableList<D45WeatherX>? = dayBeanXt.day2List
                // A null or empty day list also returns false.
                if (daily45Weathers == null || daily45Weathers.isEmpty()) {
                    return false
                }
                val todayWeather: D45WeatherX? = daily45Weathers.get(0)
                // Two days are required: a list of one day gives tmrWeather null and the method
                // returns false.
                val tmrWeather: D45WeatherX? =
                    if (daily45Weathers.size >= 2) daily45Weathers.get(1) else null
                if (todayWeather == null || tmrWeather == null) {
                    return false
                }
                // A fresh model is created here, so every later setter affects only this fill.
                speechModel = OsSpeechDayModel(adCode)

                //预警播报
                if (null != dayBeanXt.warnList) {
                    // Each non-null warning becomes type plus level plus a fixed suffix; an empty
                    // warning list still sets an empty alert list.
                    val alertTypes = ArrayList<String?>()
                    val warnList = dayBeanXt.warnList
                    val warnSize = warnList.size
                    if (warnSize > 0) {
                        for (i in 0 until warnSize) {
                            val alertWeather = warnList[i]
                            if (null != alertWeather) {
                                alertTypes.add(alertWeather.type + alertWeather.level + StringFog.decrypt(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }
                    speechModel?.setAlertList(alertTypes)
                }

                //空气质量
                speechModel?.setAqi(realtimeData.apiDesc)

                //当前天气
                speechModel?.setCurrentSkycon(WeatherResources.getWeatherText(realtimeData.skycon))

                //当前气温
                speechModel?.setCurrentTemper(Math.round(realtimeData.temperature).toInt())

                //风向
                val windDir = todayWeather.windDirection
                val windPower = todayWeather.windValue

                // Current wind comes from the real-time data, not from today's forecast.
                val windDirDesc: String? = realtimeData.windDirectionDesc
                val windSpeedDesc: String? = realtimeData.windSpeedDesc
                speechModel?.setWindDirection(windDirDesc)
                speechModel?.setWindLevel(windSpeedDesc)

                //当天天气
                if (todayWeather.skycon != null) {
                    speechModel?.setSkycon(todayWeather.skycon?.getWeatherDesc())
                    speechModel?.setSkycon(WeatherResources.getSkyconDescription(todayWeather.skycon))
                }

                //当天最高温、最低温、温差
                val maxTemper: Int = todayWeather.maxTemp
                val minTemper: Int = todayWeather.minTemp
                speechModel?.setMaxTemper(maxTemper)
                speechModel?.setMinTemper(minTemper)
                // The temperature spread is max minus min, for example 30 and 22 give 8.
                speechModel?.setDiffTemper(maxTemper - minTemper)

                //降水趋势
                val rainTrendBean = dayBeanXt.hourRainTrendBean
                // Rain trend fields are set only when trend data exists.
                if (rainTrendBean != null) {
                    speechModel?.setToRainEnd(rainTrendBean.isRaining)
                    speechModel?.setToday(rainTrendBean.isToday)
                    speechModel?.setNextTime(rainTrendBean.time)
                    speechModel?.setNextSkycon(WeatherResources.getWeatherText(rainTrendBean.skycon))
                }


                //明天天气
                if (tmrWeather.skycon != null) {
                    speechModel?.setSkyconTmr(WeatherResources.getSkyconDescription(tmrWeather.skycon))
                }

                //明天天气最高温、最低温、温差
                val tmrMaxTemper: Int = tmrWeather.maxTemp
                val tmrMinTemper: Int = tmrWeather.minTemp
                speechModel?.setMaxTmrTemper(tmrMaxTemper)
                speechModel?.setMinTmrTemper(tmrMinTemper)
                // Tomorrow's spread uses the same subtraction, for example 25 and 19 give 6.
                speechModel?.setDiffTmrTemper(tmrMaxTemper - tmrMinTemper)

                // 设置是否是定位城市
                speechModel?.setLocationCity(attentionCityEntity.isPositionCity)
                return true
            }
        }

        // Reached when either argument is null.
        return false
    }

    /**
     * 语音播报 - 天气播报
     */
    fun speakDailyWeather(
        attentionCityEntity: AttentionCityEntity,
        dayBeanXt: QjVideoTodayItemBean,
        voiceDownListener: OsUrlListener?
    ) {
        // Logs, fills the model, then downloads speech for it; a failed fill returns before any
        // download, so a model from an earlier fill is not sent.
        Logger3.instance.print(TAG, StringFog.decrypt(byteArrayOf(), byteArrayOf()))
        //填充语音数据
        val fillSucc: Boolean = fillSpeechModel(attentionCityEntity, dayBeanXt)


        if (!fillSucc) {
            return
        }
        speechModel?.let {
            // The listener is passed through and may be null.
            OssSpeechManager.downloadSpeech(it, voiceDownListener = voiceDownListener)
        }
    }

    /**
     * The holder object is initialised on first access, so the one instance is built lazily and
     * shared by every getInstance call.
     */
    object SingletonHolder {
        private val instance = WeatherSpeechManager()
        fun getInstance() = instance
    }

    companion object {
        private val TAG = StringFog.decrypt(byteArrayOf(), byteArrayOf())
        fun getInstance(): WeatherSpeechManager {
            return SingletonHolder.getInstance()
        }
    }
}
