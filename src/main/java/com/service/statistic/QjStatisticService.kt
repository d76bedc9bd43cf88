/*
 * An ARouter provider contract; only getActivationType may return null, while the start count and
 * device id are declared as non-null Strings.
 */
package com.service.statistic

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Statistics service: the values other modules read from the statistics component
 * (start count, activation type, AppLog device id).
 */
interface QjStatisticService : IProvider {
    fun getStartTimes(): String

    fun getActivationType(): String?

    fun getBddid(): String
}
