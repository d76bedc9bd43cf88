/*
 * Opens the DaoSchema database, and on any version upgrade hands migration to DbUpgradeHelper for
 * the AttentionCityEntityDao and CityMapsDao tables.
 */
package com.component.databasecity

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.service.dbcitys.db.dao.AttentionCityEntityDao
import com.service.dbcitys.db.dao.CityMapsDao
import org.greenrobot.greendao.database.Database
import unnamed.DaoSchema
import unnamed.DbUpgradeHelper

class QjUpgradeSQLiteOpenHelper(private val mContext: Context,
                              name: String?,
                              factory: SQLiteDatabase.CursorFactory?) : DaoSchema.SchemaOpenHelper(mContext, name, factory) {

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // DbUpgradeHelper calls back here to drop and recreate all schema tables. Both callbacks
        // pass true to DaoSchema, whatever flag value they receive.
        DbUpgradeHelper.upgrade(db, object : DbUpgradeHelper.TableListener {
            override fun onCreateAllTables(db: Database, ifNotExists: Boolean) {
                DaoSchema.createTables(db, true)
            }

            override fun onDropAllTables(db: Database, ifExists: Boolean) {
                DaoSchema.dropTables(db, true)
            }
        }, AttentionCityEntityDao::class.java, CityMapsDao::class.java)
    }
}
