/*
 * Requests data through RightsApi.getWeatherInfo, decodes and decrypts its string payload, parses
 * it into a CouponPayload list and posts that list to couponData. A null response or an empty
 * payload posts null. A response reporting failure throws before anything is posted, so the caller
 * has to catch it.
 */
package com.module.core.vm

import android.text.TextUtils
import unnamed.DataCodec
import unnamed.JsonParser2
import unnamed.RetrofitHolder
import unnamed.RightsApi
import unnamed.StringDecoder
import unnamed.TaskScope

class CouponFetchLambda(private val model: QjUserViewModel) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val builder = RetrofitHolder.getInstance().getRetrofit()!!
        val ifa = builder.create(RightsApi::class.java)
        val resp = ifa.getWeatherInfo()
        if (resp != null) {
            if (!resp.isSuccess()) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            val raw = resp.getData() as String?
            if (!TextUtils.isEmpty(raw)) {
                // decrypt consumes what decode returns, so the two steps keep this order.
                val decrypted = DataCodec.decrypt(DataCodec.decode(raw!!))
                val jp = JsonParser2.instance
                val list: MutableList<CouponPayload>? =
                    jp.fromJson(decrypted, CouponTypeToken().getType()) as MutableList<CouponPayload>?
                model.couponData.setValue(list)
            } else {
                model.couponData.setValue(null)
            }
        } else {
            model.couponData.setValue(null)
        }
    }
}
