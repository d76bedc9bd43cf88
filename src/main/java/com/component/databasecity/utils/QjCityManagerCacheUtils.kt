/*
 * Keeps two boolean city flags in an MMKV store and reaches it through the SharedPreferences
 * interface. Each read and each save looks the store up again by its ID.
 */
package com.component.databasecity.utils

import android.content.SharedPreferences

import com.tencent.mmkv.MMKV

import unnamed.StringDecoder

class QjCityManagerCacheUtils {
    companion object {
        @JvmField
        val FILE_NAME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * The store is fetched again on every access with mode 0, so no instance is cached here.
         * The !! at each use throws NullPointerException if the lookup returns null.
         */
        private val sharedPreferences: SharedPreferences?
            get() = MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        /**
         * Each access creates a new editor, so each save method writes through its own editor.
         */
        private val editor: SharedPreferences.Editor
            get() = sharedPreferences!!.edit()

        /**
         * 用户手动设置默认城市标志
         */
        @JvmStatic
        val userManualSetDefaultCityFlag: Boolean
            get() {
                // Returns false until the flag has been saved.
                return sharedPreferences!!.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }

        val defaultAttentionCityFlag: Boolean
            get() {
                return sharedPreferences!!.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }

        /**
         * 用户手动设置默认城市标志
         */
        @JvmStatic
        fun saveUserManualSetDefaultCityFlag(isSelectDefaultCityFlag: Boolean) {
            editor.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelectDefaultCityFlag)
        }

        /**
         * 保存默认关注城市标志
         */
        @JvmStatic
        fun saveDefaultAttentionCityFlag(defaultAttentionCityFlag: Boolean) {
            editor.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaultAttentionCityFlag)
        }
    }
}
