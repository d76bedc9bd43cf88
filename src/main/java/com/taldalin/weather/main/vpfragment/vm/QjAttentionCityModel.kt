/*
 * Keeps the followed-city list current and publishes it through refreshAttentionCity.
 * requestAttentionCityInfo fetches weather for each city in turn inside viewModelScope and keeps
 * the first day entry from each response. parseAttentionCityWeathers then writes today's values
 * into the matching entities, adds the rest, sorts the list, saves it through CityDbManager and
 * returns it for posting. If anything throws during the fetch, refreshAttentionCitys reloads the
 * stored cities through queryAttentionCity and posts those instead.
 */
package com.taldalin.weather.main.vpfragment.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.DayCollectCity
import com.comm.common_res.entity.Skycon
import com.comm.common_res.entity.Temp
import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.weather.main.bean.QjWeatherBean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Date
import kotlin.math.roundToInt
import unnamed.AreaStore
import unnamed.AttentionCityUtil
import unnamed.AttentionWeatherService
import unnamed.CityDbManager
import unnamed.DateUtils3
import unnamed.Logger3
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.WeatherMainRouter

class QjAttentionCityModel(application: Application) : AndroidViewModel(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    /**
     * Set by both the network path and the database fallback with postValue, so it can be updated
     * off the main thread; the posted value is null when no city was found.
     */
    var refreshAttentionCity = MutableLiveData<List<AttentionCityEntity?>?>()

    /**
     * Changes the entities in entityMap in place, looking them up by each entry's areaCode. An
     * entry is skipped if it lacks temp or skycon, has no matching entity, or is not dated today.
     */
    fun parseAttentionCityWeathers(
        attentionCityWeather: List<DayCollectCity>?,
        entityMap: Map<String, AttentionCityEntity>
    ): List<AttentionCityEntity>? {
        // LinkedHashSet keeps insertion order, so an entity added here and again from entityMap
        // below appears only once.
        val attentionCityEntitiesSet: MutableSet<AttentionCityEntity> = LinkedHashSet<AttentionCityEntity>()
        val nowDate: Date = DateUtils3.now()
        if (attentionCityWeather != null && !attentionCityWeather.isEmpty()) {
            for (dayInfo in attentionCityWeather) {
                val temp: Temp? = dayInfo.temp
                val skycon: Skycon? = dayInfo.skycon
                if (temp != null && skycon != null) {
                    val entity = entityMap[dayInfo.areaCode]
                    if (entity != null) {
                        val date = DateUtils3.formatDate(dayInfo.date)
                        // Only weather for the current day is applied to the city
                        if (DateUtils3.isSameDay(nowDate, DateUtils3.parseDate(dayInfo.date))) {
                            // roundToInt rounds halves up, so a min of 12.5 becomes "13" and a max
                            // of -3.5 becomes "-3".
                            entity.setLowestTemperature(temp.min.roundToInt().toString())
                            entity.setHighestTemperature(temp.max.roundToInt().toString())
                            entity.setWeatherDate("" + date)
                            // Only a formatted date longer than ten characters is cut to its first
                            // ten; a shorter date leaves the existing YYYYMMDD field unchanged.
                            if (!TextUtils.isEmpty(date) && date.length > 10) {
                                entity.setWeatherInfoYYYYMMDD(date.substring(0, 10))
                            }
                            entity.setSkyCondition(skycon.all)
                            entity.setSkyDay(skycon.day)
                            entity.setSkyNight(skycon.night)
                            entity.setDesc(dayInfo.desc)
                            entity.setSunRiseTime(dayInfo.sunrise.toString())
                            entity.setSunSetTime(dayInfo.sunset.toString())
                            attentionCityEntitiesSet.add(entity)
                        }
                    }
                }
            }
        }
        try {
            // Every entity in the map is added, so cities without weather for today still appear
            // with their earlier values. If this throws, the error is printed and only the updated
            // entities are kept.
            val attCityEntityList = AttentionCityUtil.toList(entityMap)
            for (i in attCityEntityList.indices) {
                val entity = attCityEntityList[i]
                if (entity != null) {
                    attentionCityEntitiesSet.add(entity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (attentionCityEntitiesSet.isEmpty()) {
            return null
        }
        val attentionCityEntities: MutableList<AttentionCityEntity> = ArrayList<AttentionCityEntity>(
            attentionCityEntitiesSet.size
        )
        attentionCityEntities.addAll(attentionCityEntitiesSet)
        if (attentionCityEntities.isEmpty()) {
            return null
        }
        // Needs AttentionCityEntity to be Comparable; the sorted order is what gets saved and
        // returned.
        Collections.sort(attentionCityEntities)
        if (!attentionCityEntities.isEmpty()) {
            CityDbManager.getInstance().saveAttentionCities(attentionCityEntities)
        }
        return attentionCityEntities
    }

    /**
     * Returns the first entity flagged isPositionCity, or null when the list is null, empty or has
     * no such entity.
     */
    fun getLocationCity(attentionCityEntities: List<AttentionCityEntity>?): AttentionCityEntity? {
        if (attentionCityEntities == null || attentionCityEntities.isEmpty()) {
            return null
        }
        for (attentionCityEntity in attentionCityEntities) {
            if (attentionCityEntity.isPositionCity) {
                return attentionCityEntity
            }
        }
        return null
    }

    /**
     * Sorts only when more than one city is stored. If the query throws, null is returned; if the
     * sort or the log throws, the list already read is returned unsorted.
     */
    fun queryAttentionCity(): List<AttentionCityEntity>? {
        var attentionCitys: MutableList<AttentionCityEntity>? = null
        try {
            attentionCitys = CityDbManager.getInstance().queryAttentionCities()
            if (attentionCitys != null && !attentionCitys.isEmpty() && attentionCitys.size > 1) {
                attentionCitys.sort()
                Logger3.debug(
                    TAG,
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + attentionCitys.size
                )
            }
        } catch (e: java.lang.Exception) {
            Logger3.error(
                TAG,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + e.message
            )
            e.printStackTrace()
        }
        return attentionCitys
    }

    /**
     * When the query gives null nothing is posted, so observers keep the previous value.
     */
    fun refreshAttentionCitys() {
        val attentionCities = queryAttentionCity()
        if (attentionCities == null) {
            return
        }
        for (i in attentionCities.indices) {
            val attentionCity = attentionCities[i]
            if (attentionCity != null) {
                val infoYYYYMMDD = attentionCity.getWeatherDate()
                // Rebuilds the ten-character date from the stored weather date, the same way
                // parseAttentionCityWeathers does.
                if (!TextUtils.isEmpty(infoYYYYMMDD) && infoYYYYMMDD.length > 10) {
                    attentionCity.setWeatherInfoYYYYMMDD(infoYYYYMMDD.substring(0, 10))
                }
            }
        }
        refreshAttentionCity.postValue(attentionCities)
    }

    /**
     * All cities share one try block, so a failure on any one city discards the results already
     * fetched.
     */
    fun requestAttentionCityInfo(attentionCityList: List<AttentionCityEntity>) {
        WeatherMainRouter.init(this@QjAttentionCityModel.getApplication())
        this@QjAttentionCityModel.viewModelScope.launch {
            coroutineScope {
                // Fetch each city's weather one by one; on failure fall back to the cached cities
                try {
                    val dayCollectCityList: MutableList<DayCollectCity> = ArrayList<DayCollectCity>()
                    val areaEntityMap: MutableMap<String, AttentionCityEntity> =
                        HashMap<String, AttentionCityEntity>()
                    // Requests run one after another, each finishing before the next city starts.
                    for (i in attentionCityList.indices) {
                        val attentionCity = attentionCityList[i]
                        val areaCode = attentionCity.areaCode
                        val cityCode = "" + areaCode
                        // The key is areaCode as a string, which matches the dayInfo.areaCode
                        // lookup in parseAttentionCityWeathers. If two cities share an area code,
                        // the later one replaces the earlier.
                        areaEntityMap[cityCode] = attentionCity
                        // A null Retrofit instance throws here, which sends control to the
                        // database fallback.
                        val apiService = RetrofitHolder.getInstance().getRetrofit()!!
                            .create(AttentionWeatherService::class.java)
                        val response = apiService.getAttentionWeather(
                            cityCode,
                            AreaStore.Companion.readBackup(),
                            AreaStore.Companion.readExtra(),
                            attentionCity.isPosition
                        )
                        // A null response passes this check, but its data is then null, so nothing
                        // is added for that city.
                        if (response == null || response.isSuccess) {
                            val weatherData = response?.data as QjWeatherBean?
                            if (weatherData != null) {
                                val dayCollectCities = weatherData.attention
                                if (dayCollectCities != null) {
                                    // Only the first day entry is kept; an empty list adds
                                    // nothing.
                                    val dayInfo = dayCollectCities.getOrNull(0)
                                    if (dayInfo != null) {
                                        dayCollectCityList.add(dayInfo)
                                    }
                                }
                            }
                        }
                    }
                    // Cities that added no entry are still returned, unchanged, from
                    // areaEntityMap.
                    val attentionCityEntities =
                        this@QjAttentionCityModel.parseAttentionCityWeathers(dayCollectCityList, areaEntityMap)
                    this@QjAttentionCityModel.refreshAttentionCity.postValue(attentionCityEntities)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Falls back to the stored cities, which refreshAttentionCitys posts to the
                    // same LiveData.
                    this@QjAttentionCityModel.refreshAttentionCitys()
                }
            }
        }
    }
}
