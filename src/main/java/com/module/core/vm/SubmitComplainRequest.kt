/*
 * Extension on QjComplainModel that performs the submission. It fills the model's bean, serialises
 * it to JSON as the request body, and posts it through WeatherApi8 created from the shared
 * Retrofit instance. A null response ends quietly. Success posts a value and shows a toast, and
 * any other response throws so that submitComplain's catch handles the failure.
 */
package com.module.core.vm

import android.content.Context

import com.comm.common_sdk.base.response.BaseResponse
import com.taldalin.tianqi.R

import okhttp3.MediaType
import okhttp3.RequestBody

import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.WeatherApi8

/**
 * 设置反馈意见请求
 */
suspend fun QjComplainModel.submitComplainRequest(model: QjComplainModel ,compoundedMsg:String,context: Context) {
    model.setFeedBack(compoundedMsg)
    // ParseType, mGson and feedBean resolve through the extension receiver, while setFeedBack and
    // complainData go through model. submitComplain passes the same object for both.
    val requestBody: RequestBody = RequestBody.create(
        MediaType.parse(ParseType),
        mGson!!.toJson(feedBean)
    )
    val baseResponse: BaseResponse<*>? =
        (RetrofitHolder.holder.instance.retrofit!!.create(
            WeatherApi8::class.java
        )).postRequest(requestBody)
    // Returning here posts nothing to complainData and shows no toast, so observers see no change.
    if (baseResponse == null) {
        return
    }
    if (baseResponse.isSuccess()) {
        try {
            model.complainData!!.postValue(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()))
            ToastUtil.showToast(context.resources.getString(R.string.complain_submit_success_hint))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } else {
        // Thrown to reach the catch in submitComplain, which posts null and shows the failure
        // toast.
        throw RuntimeException(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()))
    }
}
