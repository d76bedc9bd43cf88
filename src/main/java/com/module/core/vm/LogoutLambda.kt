/*
 * Logs the user out by posting mCode as JSON to RightsApi.postUserUpdate. On success it posts a
 * QjLogoutEvent on the default EventBus, marks QjUserCenter logged out, refreshes AdManager2 and
 * sets two AdRuntime entries to empty strings. logoutData receives true on success and false for a
 * null response, while a failure response throws instead.
 */
package com.module.core.vm

import com.service.user.bean.QjUserCenter
import com.service.user.event.QjLogoutEvent
import okhttp3.MediaType
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import unnamed.AdManager2
import unnamed.AdRuntime
import unnamed.RetrofitHolder
import unnamed.RightsApi
import unnamed.StringDecoder
import unnamed.TaskScope

class LogoutLambda(private val mCode: String, private val model: QjUserViewModel) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val params = HashMap<String, String>()
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Unlike login, only mCode goes into the body and no push client id is sent.
        params.put(key, mCode)

        val raw = model.mGson.toJson(params)
        val mgr2 = model
        val body = RequestBody.create(MediaType.parse(mgr2.ParseType), raw)

        val builder = RetrofitHolder.getInstance().getRetrofit()!!
        val ifa = builder.create(RightsApi::class.java)
        val resp = ifa.postUserUpdate(body)
        if (resp != null) {
            if (!resp.isSuccess) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            if (resp.isSuccess) {
                EventBus.getDefault().post(QjLogoutEvent())
                QjUserCenter.getInstance().setLogout()
                AdManager2.getInstance().refresh()
                val rtClz = AdRuntime.Companion
                val rtEditor = rtClz.getInstance()
                rtEditor.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                val rtEditor2 = rtClz.getInstance()
                rtEditor2.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            }
            // Past the throw above, isSuccess is true here, so a non-null response always
            // publishes true.
            model.logoutData.setValue(resp.isSuccess)
        } else {
            model.logoutData.setValue(false)
        }
    }
}
