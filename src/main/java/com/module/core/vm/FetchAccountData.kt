/*
 * Loads the current user's account from the remote upgrade service, caches it, stores it in
 * QjUserCenter and publishes it to the view model's accountData. The request sends the user id,
 * open id and phone from QjUserCenter. A null response or empty data sets accountData to null,
 * while an unsuccessful response throws, so callers must handle the exception.
 */
package com.module.core.vm

import android.text.TextUtils
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter
import unnamed.JsonParser2
import unnamed.MmkvStore
import unnamed.PayloadCodec
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.UpgradeApi

suspend fun QjUserViewModel.fetchAccountData() {
    val retrofit = RetrofitHolder.getInstance().retrofit!!
    val service = retrofit.create(UpgradeApi::class.java)
    val result = service.getUserInfo(
        QjUserCenter.getInstance().getUserId(),
        QjUserCenter.getInstance().getOpenId(),
        QjUserCenter.getInstance().getPhone()
    )
    when {
        result == null -> accountData.value = null
        !result.isSuccess() -> throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        else -> {
            val jiemi = result.getData()
            if(!TextUtils.isEmpty(jiemi)) {
                var intergerlJson = PayloadCodec.decode(jiemi)
                // The payload is decoded and then encoded again, and that resulting string is both
                // stored and parsed into the bean.
                intergerlJson = PayloadCodec.encode(intergerlJson)

                //将其保存起来
                MmkvStore.putString2(MmkvStore.configKeyC,intergerlJson)

                val accountInfo = JsonParser2.fromJson<QjUserBean>(intergerlJson,QjUserBean::class.java)

                QjUserCenter.getInstance().setUserBean(accountInfo)

                accountData.value = accountInfo
            }else accountData.value = null
        }
    }
}
