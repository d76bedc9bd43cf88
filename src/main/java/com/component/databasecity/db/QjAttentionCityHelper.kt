/*
 * Sits between callers and QjGreenDaoManager for followed-city rows, adding default-city
 * bookkeeping and push-tag updates. A volatile flag, seeded from QjCityManagerCacheUtils, records
 * whether a default city already exists. insertOrReplaceAttentionCitys sets and persists it after
 * the first successful batch that marks a default, and setHasDefaultAttentionCity lets other code
 * overwrite it. Successful saves of a default city call reportDefaultCityTag. refreshGetuiTag
 * reads all followed cities and rebuilds the GetuiSeverDelegate tags from the default city's area
 * code.
 */
package com.component.databasecity.db

import android.util.Log

import com.component.databasecity.QjDBServerDelegateService
import com.component.databasecity.utils.QjCityManagerCacheUtils
import com.google.gson.Gson
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.getui.GetuiSeverDelegate

import java.util.Collections

import unnamed.PreferenceStore
import unnamed.ServiceLocator2
import unnamed.StringDecoder

/**
 * 关注城市DbUtil中转帮助类
 */
object QjAttentionCityHelper {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Volatile so a change made on one thread is seen by later calls on other threads. It stays in
     * memory only until saveDefaultAttentionCityFlag stores it.
     */
    @Volatile
    private var hasDefaultAttentionCity = QjCityManagerCacheUtils.defaultAttentionCityFlag

    /**
     * 定位统一工作流
     *   1.添加定位
     *   2.删除定位
     */
    private fun addPositionUnified() {
        // Writes 0 under a preference key after a position city is saved.
        PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
    }




    private fun deletePositionUnified() {
        // Stores the current time in milliseconds under a preference key.
        PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                System.currentTimeMillis())
    }

    /**
     * 没有默认城市时,排序后的第一条数据标记为默认城市
     */

    @JvmStatic
    fun insertOrReplaceAttentionCitys(
        attentionCityWeatherEntityList: List<AttentionCityEntity>?
    ): Boolean {
        Log.d(TAG,"$TAG${StringDecoder.decode(byteArrayOf(),byteArrayOf())}")
        // A null or empty list leaves this false and the database untouched.
        var insertOrReplace = false
        attentionCityWeatherEntityList?.apply {
            if (isNotEmpty()) {
                //已有默认城市,不进行特殊标记和特殊处理
                if (hasDefaultAttentionCity) {
                    Log.d(TAG,"$TAG${StringDecoder.decode(byteArrayOf(),byteArrayOf())}")
                    // When a default is already known, the list is saved as given with no entity
                    // marked.
                    insertOrReplace = QjGreenDaoManager.getInstance()
                            .directInsertOrReplaceAttentionCitys(this)
                } else {
                    Log.d(TAG,"$TAG${StringDecoder.decode(byteArrayOf(),byteArrayOf())}")
                    //获取第一条数据,对应下标0
                    Collections.sort(this as MutableList<AttentionCityEntity>)
                    val attentionCityEntity = get(0)
                    // The old value is kept so a failed save leaves the entity as it was.
                    val defaultTag = attentionCityEntity.isDefault
                    attentionCityEntity.isDefault = 1
                    insertOrReplace = QjGreenDaoManager.getInstance()
                            .directInsertOrReplaceAttentionCitys(this)
                    if (insertOrReplace) {
                        Log.d(TAG,"$TAG${StringDecoder.decode(byteArrayOf(),byteArrayOf())}${attentionCityEntity.cityName}${StringDecoder.decode(byteArrayOf(),byteArrayOf())}")
                        //标记数据库存在默认城市数据
                        hasDefaultAttentionCity = true
                        QjCityManagerCacheUtils.saveDefaultAttentionCityFlag(hasDefaultAttentionCity)
                        reportDefaultCityTag()
                    } else {
                        //插入失败,还原原来的值
                        attentionCityEntity.isDefault = defaultTag
                    }
                }
            }
        }
        return insertOrReplace
    }

    @JvmStatic
    fun protectInsertAttentionCity(attentionCityEntity: AttentionCityEntity): Boolean {

        // The insert result gates both follow-ups; when it is false nothing else runs.
        var saved = QjGreenDaoManager.getInstance()
                .insertAttentionCity(attentionCityEntity)
        //插入定位后执行定位统一工作流
        if (saved && attentionCityEntity.isPositionCity) {
            addPositionUnified()
        }
        // This check is independent of the position check, so a city that is both triggers both
        // steps.
        if (saved && attentionCityEntity.isDefaultCity) {
            reportDefaultCityTag()
        }
        return saved
    }

    @JvmStatic
    fun reportDefaultCityTag() {
        QjDBServerDelegateService.getInstance()?.reportPushTag()
    }


    @JvmStatic
    fun setHasDefaultAttentionCity(hasDefaultAttentionCity: Boolean) {
        // Changes only the in-memory flag, not the value stored by QjCityManagerCacheUtils.
        this.hasDefaultAttentionCity = hasDefaultAttentionCity
    }

    fun refreshGetuiTag() {
        val cityService = ServiceLocator2.getInstance().getService(GetuiSeverDelegate::class.java)
        // With no GetuiSeverDelegate registered nothing is sent, not even an empty tag list.
        cityService?.let {
            val allAttentionCity = selectAllAttentionCity()
            val tags = ArrayList<String>()
            allAttentionCity?.let {
                // Only the first default city counts. With none, or with a null area code, setTag
                // is called with an empty list.
                val firstOrNull = it.firstOrNull { it.isDefaultCity }
                firstOrNull?.apply {
                    areaCode?.let {
                        val firstTag = cityService.formatTag(StringDecoder.decode(byteArrayOf(),byteArrayOf()), it)
                        // The contains checks keep one copy when formatTag returns the same string
                        // for two calls.
                        if (!tags.contains(firstTag)) {
                            tags.add(firstTag)
                        }
                        val secondTag = cityService.formatTag(StringDecoder.decode(byteArrayOf(),byteArrayOf()), it)
                        if (!tags.contains(secondTag)) {
                            tags.add(secondTag)
                        }
                        val thirdTag = cityService.formatTag(StringDecoder.decode(byteArrayOf(),byteArrayOf()), it)
                        if (!tags.contains(thirdTag)) {
                            tags.add(thirdTag)
                        }
                    }
                }
            }

            Log.e(TAG, "${StringDecoder.decode(byteArrayOf(),byteArrayOf())}${Gson().toJson(tags)}")
            cityService.setTag(tags, "")
        }

    }

    fun selectAllAttentionCity(): List<AttentionCityEntity>? {

        // The result may be null, which refreshGetuiTag treats as having no default city.
        return QjGreenDaoManager.getInstance().selectAllAttentionCity()
    }

}
