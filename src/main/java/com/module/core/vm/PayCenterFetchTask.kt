/*
 * Requests the pay-centre product list and sorts the returned beans into four LiveData fields of
 * QjPayCenterModel. invoke builds a JSON body from fixed entries plus one flag-dependent value and
 * posts it via PayApi.fetchCenter. It then decodes and unwraps the response data and parses it
 * into QjCommodityBean items. Each item is stamped with typeAction and routed by commodityType
 * into a single-bean slot or the sub-ticket list.
 */
package com.module.core.vm

import android.text.TextUtils
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.JsonParser2
import unnamed.PayApi
import unnamed.PayloadCodec
import unnamed.PreferenceStore
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.TaskScope

class PayCenterFetchTask(
    val model: QjPayCenterModel,
    val typeAction: String
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val requestData = HashMap<String, Any>()
        requestData[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        requestData[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
        requestData[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
        // The stored boolean defaults to false when absent. It picks the value sent in the next
        // entry: 2 when set, 1 otherwise.
        val useNoAdFlag = PreferenceStore.getInstance().getBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false
        )
        requestData[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
            if (useNoAdFlag) 2 else 1
        val requestBody =
            RequestBody.create(MediaType.parse(model.ParseType), model.mGson.toJson(requestData))
        val payApiService = RetrofitHolder.Holder.getInstance().getRetrofit()!!.create(
            PayApi::class.java
        )
        // A null response ends the task with no LiveData posted. Empty data, by contrast, posts
        // null to all four fields.
        val response = payApiService.fetchCenter(requestBody) ?: return
        if (response.isSuccess) {
            val data = response.data as String?
            if (!TextUtils.isEmpty(data)) {
                val realData = PayloadCodec.decode(data)
                val dataList: ArrayList<QjCommodityBean>? = JsonParser2.Converter2.parseList(
                    PayloadCodec.unwrap(realData),
                    QjCommodityBean::class.java
                )
                // These are filled by the loop below. A category missing from the response leaves
                // its bean null and the list empty.
                val subTicketList = ArrayList<QjCommodityBean>()
                var commodityBean: QjCommodityBean? = null
                var ticketBean: QjCommodityBean? = null
                var ticketBean19: QjCommodityBean? = null
                // Items are visited in response order, so for each single-bean category the first
                // matching item wins and later ones are ignored. requestType is set on every item,
                // even those matching no branch.
                dataList?.forEachIndexed { _, bean ->
                    bean.requestType = typeAction
                    when (bean.commodityType) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (commodityBean == null) {
                            commodityBean = bean
                        }

                        // This category records its first item as ticketBean. It also adds any
                        // item whose subType matches one of three values to subTicketList, so the
                        // first item can land in both.
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                            if (ticketBean == null) {
                                ticketBean = bean
                            }
                            if (bean.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                || bean.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                || bean.subType == StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            ) {
                                subTicketList.add(bean) //子券
                            }
                        }

                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) -> {
                            if (ticketBean19 == null) {
                                ticketBean19 = bean
                            }
                        }
                    }
                }
                // postValue allows posting from a background coroutine. Observers may see the four
                // fields update separately rather than together.
                model.commodityData.postValue(commodityBean)
                model.commodityTicketData.postValue(ticketBean)
                model.ticketsData.postValue(subTicketList)
                model.commodityTicket19Data.postValue(ticketBean19)
            } else {
                model.commodityData.postValue(null)
                model.commodityTicketData.postValue(null)
                model.ticketsData.postValue(null)
                model.commodityTicket19Data.postValue(null)
            }
        } else { //失败
            // Throwing leaves all four fields unchanged. The exception propagates to the caller of
            // invoke.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
