/*
 * Wraps one database, opened through QjAreaCodeMapOpenHelper with the delegate service's context,
 * in a lazily built singleton and answers area-code lookups from it. The instance getter creates
 * the manager on first use; the init block opens a writable database and builds a DAO master and
 * session, and both query methods read through that session's cityMapsDao.
 */
package com.component.databasecity.db

import android.text.TextUtils
import android.util.Log

import com.component.databasecity.QjDBServerDelegateService
import com.component.databasecity.utils.QjAreaCodeMapOpenHelper
import com.service.dbcitys.db.dao.CityMapsDao
import com.service.dbcitys.entity.CityMaps

import unnamed.CityDaoMaster
import unnamed.CityDaoSession
import unnamed.StringDecoder

class QjAreaCodeMapManager private constructor() {
    private var areaMapsDaoMaster: CityDaoMaster? = null
    private var areaMapsDaoSession: CityDaoSession? = null

    init {
        if (mInstance == null) {
            val areaCodeMapOpenHelper = QjAreaCodeMapOpenHelper(QjDBServerDelegateService.getInstance()?.getContext()!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
            val database = areaCodeMapOpenHelper.writableDatabase
            areaMapsDaoMaster = CityDaoMaster(database)
            areaMapsDaoSession = areaMapsDaoMaster!!.newSession()
        }

    }


    fun selectAllCityMaps(): List<CityMaps>? {
        try {
            // loadAll returns every row. Any exception is logged and turned into null, so null
            // here means the read failed, while an empty table gives an empty list.
            return areaMapsDaoSession!!.cityMapsDao.loadAll()
        } catch (e: Exception) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
        }
        return null
    }

    /**
     * A null or empty area code returns null without a query. Otherwise the result holds the rows
     * whose AreaCode equals it and may be empty. Unlike selectAllCityMaps, errors from this query
     * reach the caller.
     */
    fun selectCityMapsByAreaCode(areaCode: String?): List<CityMaps>? {
        if (TextUtils.isEmpty(areaCode)) {
            return null
        }
        return areaMapsDaoSession!!.cityMapsDao.queryBuilder()
                .where(CityMapsDao.Properties.AreaCode.eq(areaCode))
                .list()
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private var mInstance: QjAreaCodeMapManager? = null

        @JvmStatic
        val instance: QjAreaCodeMapManager?
            get() {
                // The outer check skips the lock once the instance exists. The inner check, made
                // under the lock, stops two threads that both saw null from building two managers.
                if (null == mInstance) {
                    synchronized(QjAreaCodeMapManager::class.java) {
                        if (mInstance == null) {
                            mInstance = QjAreaCodeMapManager()
                        }
                    }
                }
                return mInstance
            }
    }

}
