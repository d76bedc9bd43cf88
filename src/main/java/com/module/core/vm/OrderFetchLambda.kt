/*
 * Fetches one page of the coupon list through RightsApi.getCouponList using pageIndex, pageSize
 * and an optional couponId. It decrypts the string payload, parses it into OrderPayload items and
 * posts them to orderData. A null response or an empty payload posts null; a failure response
 * throws, and OrderFetchCoroutine catches that.
 */
package com.module.core.vm

import android.text.TextUtils
import unnamed.DataCodec
import unnamed.JsonParser2
import unnamed.RetrofitHolder
import unnamed.RightsApi
import unnamed.StringDecoder
import unnamed.TaskScope

class OrderFetchLambda(
    private val pageIndex: Int,
    private val pageSize: Int,
    private val couponId: String?,
    private val model: QjUserViewModel
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val builder = RetrofitHolder.getInstance().getRetrofit()!!
        val ifa = builder.create(RightsApi::class.java)
        // couponId may be null and is passed on unchanged.
        val resp = ifa.getCouponList(pageIndex, pageSize, couponId)
        if (resp != null) {
            if (!resp.isSuccess()) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            val raw = resp.getData() as String?
            if (!TextUtils.isEmpty(raw)) {
                // decrypt takes what decode returns, so decoding stays first.
                val decrypted = DataCodec.decrypt(DataCodec.decode(raw!!))
                val jp = JsonParser2.instance
                val list: MutableList<OrderPayload>? =
                    jp.fromJson(decrypted, OrderTypeToken().getType()) as MutableList<OrderPayload>?
                model.orderData.setValue(list)
            } else {
                model.orderData.setValue(null)
            }
        } else {
            model.orderData.setValue(null)
        }
    }
}
