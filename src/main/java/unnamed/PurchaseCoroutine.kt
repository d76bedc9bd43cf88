/*
 * Suspend function object that starts a purchase. With no user id it runs PayNullCallbackJob on
 * the bridge context; otherwise it submits the order and reports a null result if submission
 * throws.
 */
package unnamed

import android.text.TextUtils
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.CoroutineScope

class PurchaseCoroutine(
    private val callback: CommodityHelper.Companion.PayCallback?,
    private val bean: QjCommodityBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userId = QjUserCenter.getInstance().userId
        // TextUtils.isEmpty treats both a null id and an empty id as missing.
        if (TextUtils.isEmpty(userId)) {
            CoroutineLauncher.withContext(SchedulerRegistry.getBridge(), PayNullCallbackJob(callback))
        } else {
            try {
                ScopeRunner.coroutineScope { submitOrderCoroutine(userId, bean, callback) }
            } catch (e: Exception) {
                e.printStackTrace()
                CoroutineLauncher.withContext(SchedulerRegistry.getBridge()) { callback?.onResult(null) }
            }
        }
    }
}
