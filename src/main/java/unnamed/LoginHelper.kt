/*
 * Runs a login in the background: fetches the user profile over Retrofit, decodes its payload into
 * user JSON, parses it into a QjUserBean, stores the JSON, token and id in MmkvStore and
 * PreferenceStore, and sets the user in QjUserCenter. Each branch then calls
 * loginCallback.onFinish on the SchedulerRegistry bridge context, with true only when the payload
 * was non-empty.
 */
package unnamed

import android.text.TextUtils
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginHelper {
    companion object {

        fun login(loginCallback: LoginCallback) {
            // login returns at once; the result arrives only through loginCallback.
            AppScope.scope.launch {
                try {
                    // coroutineScope allows the early return@coroutineScope below and sends any
                    // thrown exception to the outer catch.
                    coroutineScope {
                        val url = RetrofitHolder.get().url()!!
                        val upgradeService = url.create(UpgradeApi::class.java)

                        val execute = upgradeService.getUserProfile()
                        // A null response ends with onFinish(false), and nothing is stored.
                        if (execute == null) {
                            withContext(SchedulerRegistry.getBridge()) {
                                loginCallback.onFinish(false)
                            }
                            return@coroutineScope
                        }
                        if (execute.isSuccess) {
                            val data: String? = execute.data
                            // Null or empty data also ends with onFinish(false), without touching
                            // any store.
                            if (!TextUtils.isEmpty(data)) {
                                val dataJson = PayloadCodec.decode(data)
                                val userJson = PayloadCodec.unwrap(dataJson)
                                // The JSON is stored before parsing, so it is kept even when
                                // fromJson yields null.
                                MmkvStore.putString2(MmkvStore.userJsonKey, userJson)
                                val userBean: QjUserBean? =
                                    JsonParser2.converter.fromJson(userJson, QjUserBean::class.java)
                                // The sign-in statistic is sent only when parsing produced a bean.
                                userBean?.let {
                                    QjStatisticHelper.signInSuccess(
                                        it.id,
                                        it.isNewUser,
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                }
                                AdManager2.getInstance().refresh()
                                // When userBean is null, null token and id values are written here
                                // and below.
                                PreferenceStore.getInstance()
                                    .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userBean?.token)
                                PreferenceStore.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userBean?.id)
                                MmkvStore.putString2(MmkvStore.tokenKey, userBean?.token)
                                QjUserCenter.getInstance().userBean = userBean
                                withContext(SchedulerRegistry.getBridge()) {
                                    loginCallback.onFinish(true)
                                }
                            }
                            else {
                                withContext(SchedulerRegistry.getBridge()) {
                                    loginCallback.onFinish(false)
                                }
                            }
                        } else {
                            // Throwing sends a non-success response through the catch block, so it
                            // also reports false.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                } catch (e: Exception) {
                    // Network, decode and parse failures all end here with onFinish(false).
                    withContext(SchedulerRegistry.getBridge()) {
                        loginCallback.onFinish(false)
                    }
                    e.printStackTrace()
                }
            }
        }
    }
}
