/*
 * Fetches share content from the server, decodes it and publishes the result through the shareData
 * LiveData. getShareContent builds a ShareApi from the shared Retrofit instance and checks the
 * response. It then decodes the data string into JSON text and maps that to QjShareResponse. A
 * null or unsuccessful response, empty data, empty JSON or a caught exception all end in
 * postValue(null), so observers must read null as "no share content".
 */
package com.jalriria.component.share.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_sdk.base.response.BaseResponse
import com.jalriria.component.share.entity.QjShareResponse
import retrofit2.Retrofit
import unnamed.DataDecoder
import unnamed.JsonConverter as JsonHelper
import unnamed.RetrofitHolder as RetrofitClient
import unnamed.ShareApi
import unnamed.StringDecoder
import unnamed.b
import unnamed.cb

class QjShareModel(application: Application) : AndroidViewModel(application){
    /**
     * Updated only with postValue, which may be called off the main thread.
     */
    var shareData: MutableLiveData<QjShareResponse> = MutableLiveData()

    /**
     * 获取分享内容
     */
    fun getShareContent() {

        viewModelScope.b {
            try {
                cb.a {
                    val retrofit: Retrofit = RetrofitClient.getInstance().getRetrofit()!!
                    val service = retrofit.create(ShareApi::class.java)
                    val response: BaseResponse<String>? = service.getShareContent()
                    // A null or unsuccessful response throws, so the catch below posts null.
                    if (null == response) throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (!response.isSuccess()) throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val data = response.data
                    if (!TextUtils.isEmpty(data)) {
                        // 解码
                        val base64Data = DataDecoder.decode(data)
                        // The first decode returns an intermediate value, and decodeToString turns
                        // it into the JSON text.
                        val jsonData = DataDecoder.decodeToString(base64Data)
                        if (!TextUtils.isEmpty(jsonData)) {
                            // 转换实体
                            val shareResponse: QjShareResponse? = JsonHelper.fromJson(jsonData, QjShareResponse::class.java)
                            // fromJson may yield null, which observers see the same way as a
                            // failure.
                            shareData.postValue(shareResponse)
                        } else {
                            shareData.postValue(null)
                        }
                    } else {
                        shareData.postValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                shareData.postValue(null)
            }
        }
    }
}
