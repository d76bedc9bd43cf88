/*
 * Forwards account pages and purchases to the user module's QjUserService, which is looked up
 * through ServiceLocator2 on every call, so each method does nothing while no service is
 * registered. The pay type comes from FeatureSwitch as text. The token check runs
 * TokenCheckLauncher on a GlobalScope coroutine and reports only through the listener.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import com.service.user.QjUserService
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The red packet page's reach to the user module: its pages and pay go through QjUserService (nothing happens
 * when the module is absent); the token check runs TokenCheckLauncher.
 */
class UserManager private constructor() {

    /**
     * This is a getter, not a stored field: each access repeats the lookup, so a service
     * registered later is picked up by the next call.
     */
    private val service: QjUserService? get() = ServiceLocator2.getInstance().getService(QjUserService::class.java)

    fun openVip(context: Context, isLoad: Boolean) {
        service?.openAccountSafety(context, isLoad)
    }

    fun onPhoneBound(context: Context, source: String, activity: ComponentActivity) {
        service?.openAccountSafety(activity, false)
    }

    fun login(context: Context, source: String) {
        service?.openUserPage(context, source)
    }

    fun getPayType(context: Context): String = FeatureSwitch.getPayType().toString()

    fun pay(
        activity: ComponentActivity, payType: String?, price: QjPriceBean?, extra: QjPayExtraBean?, payMode: Int,
        callback: PayCallback2?
    ) {
        // Without a price no purchase starts and the callback is never called.
        if (price != null) service?.startPurchase(activity, payType, price, extra, payMode, callback)
    }

    /** answers whether the signed-in user's token still holds; false when nobody is signed in */
    fun checkToken(listener: TokenCheckListener) {
        GlobalScope.launch {
            val scope = this
            // The holder hands the launcher the context of the coroutine just launched, so the
            // check runs inside that coroutine.
            TokenCheckLauncher(listener).invoke(object : CoroutineContextHolder {
                override val coroutineContext = scope.coroutineContext
            })
        }
    }

    companion object {
        private val INSTANCE = UserManager()

        @JvmStatic
        fun getInstance(): UserManager = INSTANCE
    }
}
