/*
 * Loads, claims and phone-binds red packets through a remote API, publishing packet results in one
 * LiveData. Each method creates the Retrofit service, runs its call in launchSafe and suspendRun
 * on viewModelScope, then decodes and decrypts the response's data string with PayloadCodec and
 * parses it into RedPacketPojo. A null response, empty payload, unsuccessful response or any
 * exception sets redPacketData to null, so observers read null as no packet. getRedPacketInfo and
 * receive write the same LiveData, so whichever finishes last sets the shown value. bindPhone
 * changes no state and only logs failures.
 */
package com.module.redpacket.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.google.gson.Gson
import com.service.redpacket.bean.RedPacketPojo
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.JsonParser2
import unnamed.PayloadCodec
import unnamed.RedPacketApi
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.launchSafe
import unnamed.suspendRun

class QjRedPacketModel(application: Application) : AndroidViewModel(application) {
    /**
     * Latest parsed packet, or null after any failure; both getRedPacketInfo and receive write it.
     */
    var redPacketData = MutableLiveData<RedPacketPojo>()
    private val mGson = Gson()
    /**
     * Media type string for the receive request body, decoded once per model instance.
     */
    private val parseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 获取红包数据
     */
    fun getRedPacketInfo() {
        viewModelScope.launchSafe {
            try {
                suspendRun {
                    val service =
                        RetrofitHolder.getInstance().getRetrofit()!!.create(RedPacketApi::class.java)

                    // Running on the service as receiver lets fetchRedPacket and receiveRedPacket
                    // be called unqualified.
                    service.run {
                        val bean = fetchRedPacket()
                        if (bean == null) {
                            redPacketData.value = null
                        } else if (bean.isSuccess) {
                            val data = bean.data
                            if (!TextUtils.isEmpty(data)) {
                                // Decode runs before decrypt because decrypt takes decode's
                                // output.
                                val encrypt =
                                    PayloadCodec.decrypt(PayloadCodec.decode(data))
                                val redPacket = JsonParser2.JsonConverter.fromJson(encrypt, RedPacketPojo::class.java)
                                // Copies the envelope's timestamp onto the parsed packet; the safe
                                // call skips this when parsing returns null.
                                redPacket?.timestamp = bean.timestamp
                                redPacketData.value = redPacket
                            } else {
                                redPacketData.value = null
                            }
                        } else {
                            // An unsuccessful response becomes an exception so the catch below
                            // logs it and clears the LiveData.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Every failure, including the !! on a missing Retrofit instance, ends here with
                // null.
                redPacketData.value = null
            }
        }
    }

    /**
     * 领取红包，ani 为 true 时提交 1，否则提交 0
     */
    fun receive(ani: Boolean) {
        viewModelScope.launchSafe() {
            try {
                suspendRun {
                    val service =
                        RetrofitHolder.getInstance().getRetrofit()!!.create(RedPacketApi::class.java)
                    service.run {
                        val params = HashMap<String, Any>()
                        // A one-entry map where ani true gives 1 and false gives 0; Gson turns it
                        // into a one-field JSON object.
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = if (ani) 1 else 0

                        val body =
                            RequestBody.create(MediaType.parse(parseType), mGson.toJson(params))
                        val bean = receiveRedPacket(body)

                        if (bean == null) {
                            redPacketData.value = null
                        } else if (bean.isSuccess) {
                            val data = bean.data
                            if (!TextUtils.isEmpty(data)) {
                                val encrypt =
                                    PayloadCodec.decrypt(PayloadCodec.decode(data))
                                val redPacket = JsonParser2.JsonConverter.fromJson(encrypt, RedPacketPojo::class.java)
                                // Unlike getRedPacketInfo, no timestamp is copied onto the packet
                                // here.
                                redPacketData.value = redPacket
                                // The statistic label depends on ani; if parsing returned null, ""
                                // + null sends the text "null" as configId.
                                QjRedPacketStatisticHelper.redPacketReceiveResult(
                                    if (ani) {
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    } else {
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    },
                                    "" + redPacket?.configId
                                )
                            } else {
                                redPacketData.value = null
                            }

                        } else {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                redPacketData.value = null
            }
        }

    }

    fun bindPhone(phoneNumber: String) {
        viewModelScope.launchSafe() {
            try {
                suspendRun {
                    val service = RetrofitHolder.getInstance().getRetrofit()!!.create(RedPacketApi::class.java)
                    // A null response leaves suspendRun quietly, treated as neither success nor
                    // failure.
                    val resultWithdrawalPojo = service.bindPhone(phoneNumber) ?: return@suspendRun
                    if (!resultWithdrawalPojo.isSuccess) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }

            } catch (e: Exception) {
                // Failures are only logged; nothing is published, so callers get no result signal.
                e.printStackTrace()
            }

        }
    }
}
