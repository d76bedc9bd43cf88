/*
 * Routed statistics service with no state of its own: each query for start count, activation type
 * or device identifier is delegated to QjStatisticCacheUtil or QjAppLogUtil, and init does
 * nothing.
 */
package com.component.statistic.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.statistic.applog.QjAppLogUtil
import com.component.statistic.utils.QjStatisticCacheUtil
import com.service.statistic.QjStatisticService

@Route(path = "/Statistic/server")
class QjStatisticServiceImpl : QjStatisticService {

    override fun init(context: Context?) {

    }

    override fun getStartTimes(): String {
        // Concatenation turns the cached value, whatever its type, into its string form.
        return "" + QjStatisticCacheUtil.getStartTimes()
    }

    override fun getActivationType(): String? {
        return QjStatisticCacheUtil.getActivationType()
    }

    fun getSsid(): String {
        return QjAppLogUtil.getSsid()
    }

    override fun getBddid(): String {
        return QjAppLogUtil.getBddid()
    }
}
