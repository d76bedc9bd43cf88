/*
 * Opens the database through DatabaseOpenHelper with the given context, name and cursor factory,
 * and keeps the context in a field. It leaves upgrade handling to the parent class.
 */
package com.component.databasecity.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import org.greenrobot.greendao.database.Database

import unnamed.DatabaseOpenHelper
import unnamed.StringDecoder

class QjAreaCodeMapOpenHelper(private val mContext: Context, name: String?, factory: SQLiteDatabase.CursorFactory?) :
    DatabaseOpenHelper(mContext, name, factory) {
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Passes the old and new version numbers on to the parent unchanged.
     */
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        super.onUpgrade(db, oldVersion, newVersion)
    }

}
