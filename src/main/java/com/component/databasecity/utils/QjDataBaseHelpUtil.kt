/*
 * Removes database artifacts. deleteDbFile builds a directory path from the package name and
 * creates that directory if needed, then deletes the named file inside it. It logs every failure
 * and swallows it. deleteTable appends a table name to a decoded SQL prefix and runs the result on
 * a greenDAO Database. Nothing in deleteTable is caught, so SQL errors reach the caller.
 */
package com.component.databasecity.utils

import android.content.Context
import android.util.Log

import java.io.File

import org.greenrobot.greendao.database.Database

import unnamed.StringDecoder

class QjDataBaseHelpUtil {
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 删除db文件
         * @param db_name 数据库名称
         */
        @JvmStatic
        fun deleteDbFile(context: Context, db_name: String) {
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // 完成数据库文件路径拼接
            val dbPath = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + context.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // mkdirs and delete can throw SecurityException. That and any other Exception are
            // logged and printed, never rethrown.
            try {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + db_name + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // db_name is appended with no separator, so dbPath must end in one. For example,
                // '/x/' plus 'a.db' gives '/x/a.db'.
                val dbFile = File(dbPath + db_name)
                val dbFileDir = File(dbPath)
                // 判断文件夹是否存在
                if (!dbFileDir.exists()) {
                    // 创建数据库文件夹
                    dbFileDir.mkdirs()
                }
                // 判断文件是否存在,存在则删除
                if (dbFile.exists()) {
                    // delete reports failure by returning false, which is not checked here. The
                    // method therefore returns normally whether or not the file was removed.
                    dbFile.delete()
                }
            } catch (se: SecurityException) {
                Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + se.message)
                se.printStackTrace()
            } catch (e: Exception) {
                Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            }
        }

        /**
         * tableName goes into the SQL text as given, with no quoting. It must therefore be a valid
         * identifier, or execSQL throws.
         */
        @JvmStatic
        fun deleteTable(database: Database, tableName: String) {
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            var sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())  //第一步：连接要执行的SQL语句
            sql += "$tableName;"			//第二步：拼接表名
            database.execSQL(sql)
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
