/*
 * Sends the code passed in through UpgradeApi.postUserData and publishes the outcome on the view
 * model's bindWechatData. The request body is a one-entry JSON map built with the view model's
 * Gson and media type. There are four outcomes: a null response, code 1001, any other non-success
 * (which throws), and success. On success with data, the payload is decoded and stored, parsed
 * into a QjUserBean, and its token and id are saved before QjUserCenter and the LiveData are
 * updated, so observers run after the credentials are stored.
 */
package com.module.core.vm

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.service.user.bean.QjBindWechatBean
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Retrofit
import unnamed.AdManager2
import unnamed.JsonParser2
import unnamed.MmkvStore
import unnamed.PayloadCodec
import unnamed.PreferenceStore
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.UpgradeApi

/**
 * 微信绑定请求，成功后保存并分发用户信息
 */
class BindWechatRequest(
    private val s: String,
    private val model: QjUserViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * LiveData.value may only be set on the main thread, so this must run there. Exceptions are
     * not caught here and reach the caller's catch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val hashMap = HashMap<String, String>()
        val key1 = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        val key2 = s
        hashMap[key1] = key2

        val body = RequestBody.create(
            MediaType.parse(model.ParseType),
            model.mGson.toJson(hashMap)
        )

        val retrofit: Retrofit = RetrofitHolder.getInstance().getRetrofit()!!
        val baseUrl = retrofit.create(UpgradeApi::class.java).postUserData(body)

        val response: BaseResponse<String?>? = baseUrl as BaseResponse<String?>?
        if (response == null) {
            model.bindWechatData.value = null
            return
        }
        // Code 1001 is not treated as an error. It is reported as a bean with code 1001 and no
        // user, so observers must check code before reading userBean.
        if (response.code == 1001) {
            val wechatBean = QjBindWechatBean()
            wechatBean.code = 1001
            wechatBean.userBean = null
            model.bindWechatData.value = wechatBean
            return
        }
        // Any other non-success code throws, and the catch in QjUserViewModel.bindWechat turns
        // that into a null bindWechatData.
        if (!response.isSuccess()) {
            throw RuntimeException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
        val stringValue = response.data
        // Null or empty data counts as failure and yields null, the same as a missing response.
        if (!TextUtils.isEmpty(stringValue)) {
            val decrypt = PayloadCodec.decrypt(PayloadCodec.decode(stringValue))
            MmkvStore.putString2(MmkvStore.configKeyC, decrypt)
            val userBean = JsonParser2.Converter2.fromJson(decrypt, QjUserBean::class.java)
            AdManager2.getInstance().reload()

            val preferenceStore = PreferenceStore.getInstance()
            val key3 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            preferenceStore.putString(
                key3,
                userBean?.token
            )
            val key5 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            preferenceStore.putString(key5, userBean?.id)

            MmkvStore.putString2(MmkvStore.configKeyD, userBean?.token)
            QjUserCenter.getInstance().setUserBean(userBean)

            val wechatBean = QjBindWechatBean()
            wechatBean.userBean = userBean
            // Code 0 marks success, but userBean is nullable here and can still be null.
            wechatBean.code = 0
            model.bindWechatData.value = wechatBean
        } else {
            model.bindWechatData.value = null
        }
    }
}
