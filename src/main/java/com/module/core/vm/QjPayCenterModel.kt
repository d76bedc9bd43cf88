/*
 * Holds pay-center results in LiveData fields and fills them from network calls launched in
 * viewModelScope. Each public method starts a coroutine and runs its work inside execute. On an
 * Exception it prints the stack trace and then either clears the LiveData it owns or reports false
 * to the caller's callback. Coupon data is decoded and unpacked through PayloadCodec before it is
 * parsed as JSON into a list. Results are delivered with postValue, so they can be set from any
 * thread.
 */
package com.module.core.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.module.core.pay.bean.QjPhoneCouponBean
import com.service.user.bean.QjCommodityBean
import unnamed.JsonParser2
import unnamed.PayApi
import unnamed.PayloadCodec
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.execute
import unnamed.launch

class QjPayCenterModel(application: Application) : AndroidViewModel(application) {

    internal val mGson = Gson()

    internal val ParseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    var commodityData = MutableLiveData<QjCommodityBean?>()

    var commodityTicketData = MutableLiveData<QjCommodityBean?>()
    var commodityTicket19Data = MutableLiveData<QjCommodityBean?>()

    var ticketsData = MutableLiveData<List<QjCommodityBean>?>() //所有券码

    var checkPhoneData = MutableLiveData<String?>()

    var couponData = MutableLiveData<List<QjPhoneCouponBean>?>()

    /**
     * 支付中心
     */
    fun payCenter(channel: String) {
        viewModelScope.launch {
            try {
                // The work is handed to PayCenterFetchTask along with this model and the channel.
                execute(PayCenterFetchTask(this@QjPayCenterModel, channel))
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure clears all four commodity fields together, so observers are not left
                // with some old and some new pay-center data.
                commodityData.postValue(null)
                commodityTicketData.postValue(null)
                ticketsData.postValue(null)
                commodityTicket19Data.postValue(null)
            }
        }
    }

    /**
     * 校验手机号码
     */
    fun checkPhone(phoneNum: String?) {

    }

    fun getCouponList() {
        viewModelScope.launch {
            try {
                execute {
                    // A null response returns from the block without posting, so couponData keeps
                    // its previous value. Only a non-success response throws into the catch, and
                    // the catch posts null.
                    val responseContent = RetrofitHolder.Holder.getInstance().getRetrofit()!!.create(PayApi::class.java)
                        .queryCoupons(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        ?: return@execute
                    if (!responseContent.isSuccess()) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    val value = responseContent.getData()
                    // A null or empty data string posts null rather than an empty list.
                    if (!TextUtils.isEmpty(value)) {
                        // 解码返回数据后解析为券列表
                        val decoded = PayloadCodec.unpack(PayloadCodec.decode(value))
                        val parseArray = JsonParser2.Converter2.parseList(
                            decoded,
                            QjPhoneCouponBean::class.java
                        )
                        couponData.postValue(parseArray)
                    } else {
                        couponData.postValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                couponData.postValue(null)
            }
        }
    }

    /**
     * 初始化优惠券，结果通过回调返回
     */
    fun initCoupon(initCouponCallback: ResultCallback?) {
        viewModelScope.launch {
            try {
                execute {
                    val responseContent = RetrofitHolder.Holder.getInstance().getRetrofit()!!.create(PayApi::class.java)
                        .initCoupon()
                    // Unlike getCouponList, a null response here is reported to the callback as a
                    // failure.
                    if (responseContent == null) {
                        initCouponCallback?.onResult(false)
                        return@execute
                    }
                    if (!responseContent.isSuccess()) {
                        // Throwing sends control to the catch, which calls onResult(false) once.
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    initCouponCallback?.onResult(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                initCouponCallback?.onResult(false)
            }
        }
    }

    /**
     * Gets true only after a successful initCoupon response. A null response, a non-success
     * response or any exception gives false.
     */
    interface ResultCallback {
        fun onResult(success: Boolean)
    }


}
