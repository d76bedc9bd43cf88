/*
 * Logs the user in by sending mCode and the push client id as a JSON body to
 * RightsApi.postUserInfo, then decrypting the user JSON that comes back. After that it stores the
 * JSON and the token, writes the token and id into AdRuntime, refreshes AdManager2, sets the user
 * in QjUserCenter and posts the bean to responseData. A null response or an empty payload posts
 * null; a failure response throws.
 */
package com.module.core.vm

import android.text.TextUtils
import com.service.getui.GetuiSeverDelegate
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.AdManager2
import unnamed.AdRuntime
import unnamed.DataCodec
import unnamed.JsonParser2
import unnamed.MmkvStore
import unnamed.RetrofitHolder
import unnamed.RightsApi
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskScope

class LoginLambda(private val mCode: String, private val model: QjUserViewModel) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val params = HashMap<String, String>()

        var k = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        params.put(k, mCode)

        // push client id, empty when the push service is unavailable
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val mgr = ServiceLocator.getInstance().getService(GetuiSeverDelegate::class.java)
        // A null cid is also sent as an empty value, so this key is present in every request body.
        val v = if (mgr != null) { mgr.getCid() ?: "" } else ""
        params.put(key, v)

        val raw = model.mGson.toJson(params)
        val mgr2 = model
        val body = RequestBody.create(MediaType.parse(mgr2.ParseType), raw)

        val builder = RetrofitHolder.getInstance().getRetrofit()!!
        val ifa = builder.create(RightsApi::class.java)
        val resp = ifa.postUserInfo(body)
        if (resp != null) {
            if (!resp.isSuccess) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            val encrypted = resp.data as String?
            if (!TextUtils.isEmpty(encrypted)) {
                val encBytes = DataCodec.decode(encrypted!!)
                val decrypted = DataCodec.decrypt(encBytes)
                // The decrypted JSON is persisted before parsing, so it is stored even if parsing
                // then fails.
                MmkvStore.putString2(MmkvStore.userJsonKey, decrypted)
                // The cast allows a null bean; the safe calls below then pass a null token and id
                // instead of throwing.
                val bean = JsonParser2.instance.fromJson(decrypted, QjUserBean::class.java) as QjUserBean?

                AdManager2.getInstance().refresh()
                val rtClz = AdRuntime.Companion
                val rtEditor = rtClz.getInstance()
                rtEditor.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean?.token)
                val rtEditor2 = rtClz.getInstance()
                rtEditor2.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean?.id)
                MmkvStore.putString2(MmkvStore.tokenKey, bean?.token)
                QjUserCenter.getInstance().setUserBean(bean)
                // responseData is set last, after every store already holds the new user.
                model.responseData.setValue(bean)
            } else {
                model.responseData.setValue(null)
            }
        } else {
            model.responseData.setValue(null)
        }
    }
}
