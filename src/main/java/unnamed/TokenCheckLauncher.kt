/*
 * Checks whether the stored login is still accepted by calling postUserLogout on UpgradeApi, then
 * reports the outcome to a TokenCheckListener through CoroutineLauncher on
 * SchedulerRegistry.getBridge(). The listener gets false when no user is logged in, when the
 * response is null, or when an exception reaches the catch. An unsuccessful response first clears
 * the local user, stored strings and ad manager, then posts a QjLogoutEvent. Only a successful
 * response reports true.
 */
package unnamed

import android.util.Log
import com.comm.common_sdk.base.response.BaseResponse
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjLogoutEvent
import org.simple.eventbus.EventBus

class TokenCheckLauncher(private val listener: TokenCheckListener) : suspend (CoroutineContextHolder) -> Unit {

    override suspend fun invoke(scope: CoroutineContextHolder) {
        try {
            SuspendRunner.run {
                // Skipping the network call here means a logged-out user never triggers a request.
                if (!QjUserCenter.getInstance().isLogin()) {
                    CoroutineLauncher.runOn(SchedulerRegistry.getBridge()) {
                        listener.onCheckToken(false)
                    }
                    return@run
                }
                // The !! throws when retrofit is null, which the catch turns into false.
                val api = RetrofitHolder.holder.getInstance().retrofit!!.create(UpgradeApi::class.java)
                val response: BaseResponse<String?>? = api.postUserLogout()
                if (response == null) {
                    CoroutineLauncher.runOn(SchedulerRegistry.getBridge()) {
                        listener.onCheckToken(false)
                    }
                    return@run
                }

                // Token rejected: clear the local login state and announce the logout
                if (!response.isSuccess) {
                    QjUserCenter.getInstance().setUserBean(null)
                    MmkvStore.putString2(MmkvStore.configKeyD, "")
                    PreferenceStore.instance.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    PreferenceStore.instance.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    AdManager2.getInstance().release()
                    // Posted only after every local clear above has run.
                    EventBus.getDefault().post(QjLogoutEvent())
                }
                CoroutineLauncher.runOn(SchedulerRegistry.getBridge()) {
                    Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + response.isSuccess)
                    // The same isSuccess value is logged and reported, so both always agree.
                    listener.onCheckToken(response.isSuccess)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CoroutineLauncher.runOn(SchedulerRegistry.getBridge()) {
                listener.onCheckToken(false)
            }
        }
    }
}
