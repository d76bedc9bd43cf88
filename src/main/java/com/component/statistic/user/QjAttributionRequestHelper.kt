/*
 * Reports attribution data to a server. attribute() builds a map from the activation type,
 * attribution time and install type, serializes it with Gson, and posts it through a
 * Retrofit-created QjAttributionApi inside a coroutine started by AppScope.launchMain. Failures go
 * to QjAttributionStatisticHelper.guiyinFail: a null response is reported with code 444 and then a
 * RuntimeException is thrown, and a non-success response is reported with its own code and
 * message. The call returns nothing, so callers never learn the outcome.
 */
package com.component.statistic.user

import com.comm.common_sdk.base.response.BaseResponse
import com.component.statistic.helper.QjAttributionStatisticHelper
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

import java.util.HashMap

import unnamed.AppScope
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.launchMain
import unnamed.runSuspendCatching

class QjAttributionRequestHelper {

    companion object {
        /**
         * 上报归因数据
         */
        fun attribute(
            activationType: String?,
            attributionTime: String?,
            installType: String?
        ) {
            AppScope.launchMain {
                try {
                    runSuspendCatching {
                        val attribution: MutableMap<String, Any?> = HashMap()
                        attribution[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = activationType
                        if (attributionTime != null) {
                            // attributionTime must be a decimal integer string; "12345" becomes
                            // 12345L, while a non-numeric value makes toLong() throw
                            // NumberFormatException. A null time leaves this key out of the map.
                            attribution[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = attributionTime.toLong()
                        }
                        attribution[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = installType
                        val bodyMap: RequestBody =
                            RequestBody.create(MediaType.parse(parseType), mGson.toJson(attribution))
                        val userService = RetrofitHolder.instance.userService
                        // The !! throws NullPointerException when RetrofitHolder has no user
                        // service; that exception still falls inside the surrounding try.
                        val instance = userService!!.create(
                            QjAttributionApi::class.java
                        )
                        val qjBaseResponse: BaseResponse<*>? = instance.attribute(bodyMap)
                        // This branch passes the fixed code 444, while the non-success branch
                        // below passes the server's own code and message.
                        if (qjBaseResponse == null) {
                            QjAttributionStatisticHelper.guiyinFail(
                                activationType,
                                444, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else {
                            // A successful response needs no further handling; only a failure is
                            // reported.
                            if (!qjBaseResponse.isSuccess) {
                                QjAttributionStatisticHelper.guiyinFail(
                                    activationType,
                                    qjBaseResponse.code,
                                    qjBaseResponse.msg
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Attribution failures are ignored
                }
            }
        }

        /**
         * One Gson instance is shared by every attribute call.
         */
        val mGson: Gson = Gson()
        /**
         * Decoded once, when the companion object initializes, and reused as the media type for
         * every request body.
         */
        private val parseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    }
}
