/*
 * Routed ad-callback service that receives ad lifecycle events through OsCallbackStatisticService
 * and forwards only two of them: generic events go to QjStatistic.onAdEvent, and exposures go to
 * QjAdStatistic.adShow plus a warning log. The request, skip, close, success, click and error
 * callbacks have empty bodies, so those events record nothing here.
 */
package com.component.statistic.service

import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.callback.OsCallbackStatisticService
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjAdStatistic

import unnamed.StringDecoder

@Route(name = "", path = "/ad_statistic/callback" )
class QjCallbackStatisticServiceImpl : OsCallbackStatisticService {

    override fun init(context: Context?) {

    }

    override fun onAdEvent(eventCode: String? ,extra: MutableMap<Any,Any>?) {
        QjStatistic.onAdEvent(eventCode,extra)
    }

    override fun onAdExposed(bean: OsAdStatisticBean?) {
        QjAdStatistic.adShow(bean)
        // The message concatenates bean?.adMotivating, so a null bean still logs, with the text
        // "null" appended.
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean?.adMotivating
        )
    }

    override fun onAdRequest(bean: OsAdStatisticBean?) {

    }


    /**
     * Declared without override, so this is a plain public method, not an interface callback.
     */
    fun onAdSkipped(bean: OsAdStatisticBean?) {
    }

    override fun onAdClose(bean: OsAdStatisticBean?) {
    }

    override fun onAdSuccess(bean: OsAdStatisticBean?) {
    }

    override fun onAdClicked(bean: OsAdStatisticBean?) {
    }

    override fun onAdError(bean: OsAdStatisticBean?, errorCode: Int, errorMsg: String?) {
    }

    companion object {

        /**
         * Joins code and message with a colon; code "500" with a null message gives "500:null".
         */
        fun getErrorInfo(errorCode: String, errorMsg: String?): String {
            return "$errorCode:$errorMsg"
        }
    }
}
