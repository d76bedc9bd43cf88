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
            AppScope.scope.launch {
                try {
                    coroutineScope {
                        val url = RetrofitHolder.get().url()!!
                        val upgradeService = url.create(UpgradeApi::class.java)

                        val execute = upgradeService.userProfile()
                        if (execute == null) {
                            withContext(SchedulerRegistry.bridge()) {
                                loginCallback.onFinish(false)
                            }
                            return@coroutineScope
                        }
                        if (execute.isSuccess) {
                            val data: String = execute.data
                            if (!TextUtils.isEmpty(data)) {
                                val dataJson = Base64TextCodec.decode(data)
                                val userJson = Base64TextCodec.asText(dataJson)
                                MmkvStore.putString2(MmkvStore.userJsonKey, userJson)
                                val userBean: QjUserBean? =
                                    JsonParser2.converter.fromJson(userJson, QjUserBean::class.java)
                                userBean?.let {
                                    QjStatisticHelper.signInSuccess(
                                        it.id,
                                        it.isNewUser,
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                }
                                AdManager2.getInstance().refresh()
                                PreferenceStore.get()
                                    .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userBean?.token)
                                PreferenceStore.get().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userBean?.id)
                                MmkvStore.putString2(MmkvStore.tokenKey, userBean?.token)
                                QjUserCenter.getInstance().userBean = userBean
                                withContext(SchedulerRegistry.bridge()) {
                                    loginCallback.onFinish(true)
                                }
                            }
                            else {
                                withContext(SchedulerRegistry.bridge()) {
                                    loginCallback.onFinish(false)
                                }
                            }
                        } else {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                } catch (e: Exception) {
                    withContext(SchedulerRegistry.bridge()) {
                        loginCallback.onFinish(false)
                    }
                    e.printStackTrace()
                }
            }
        }
    }
}
