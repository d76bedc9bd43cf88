/*
 * Fetches one commodity's details and publishes the first parsed entry to the view model's
 * commodityData. It builds a JSON body with the model's Gson from a map holding the commodity id
 * and two fixed numbers, using the model's ParseType as media type. It posts the body through
 * PaymentApi, then decodes and unwraps the response data and parses it into a list. A null
 * response returns silently, while an unsuccessful one throws.
 */
package com.module.core.vm

import android.text.TextUtils
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.JsonParser2
import unnamed.PaymentApi
import unnamed.PayloadCodec
import unnamed.RetrofitHolder
import unnamed.StringDecoder

internal suspend fun CommodityDetailTask(commodityId: String, model: QjPayViewModel) {
    val requestData = HashMap<String, Any>()
    requestData[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityId
    requestData[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
    requestData[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
    val requestBody =
        RequestBody.create(MediaType.parse(model.ParseType), model.mGson.toJson(requestData))
    val paymentApiService = RetrofitHolder.Holder.getInstance().getRetrofit()!!.create(
        PaymentApi::class.java
    )
    val response = paymentApiService.fetchCommodity(requestBody) ?: return
    if (response.isSuccess) {
        val data = response.data as String?
        if (!TextUtils.isEmpty(data)) {
            val realData = PayloadCodec.decode(data)
            val dataList: ArrayList<QjCommodityBean>? = JsonParser2.Converter2.parseList(
                PayloadCodec.unwrap(realData),
                QjCommodityBean::class.java
            )
            // A null list posts null, but an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            model.commodityData.postValue(dataList?.get(0))
        } else {
            model.commodityData.postValue(null)
        }
    } else { //失败
        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
