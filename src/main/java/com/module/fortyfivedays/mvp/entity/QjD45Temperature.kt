/*
 * Decodes and parses the temperature trend field into a list of day infos.
 */
package com.module.fortyfivedays.mvp.entity

import android.text.TextUtils
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.google.gson.annotations.SerializedName
import unnamed.JsonParser2
import unnamed.PayloadCodec

data class QjD45Temperature(
    @SerializedName("d45_temp_trend")
    val tempTrend: String
) {
    fun getTempTrendList(): List<D45RainDayInfo>? {
        if (!TextUtils.isEmpty(tempTrend)) {
            val json = PayloadCodec.decode(tempTrend)
            if (!TextUtils.isEmpty(json)) {
                try {
                    return JsonParser2.fromJson(json, D45RainTrend::class.java)?.dayInfos
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }
        // An empty field gives an empty list, while empty decoded text or a parse failure gives
        // null, so callers must handle both results.
        return mutableListOf()
    }
}
