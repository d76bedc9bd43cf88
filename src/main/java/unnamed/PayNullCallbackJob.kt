package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.CommodityHelper.Companion.PayCallback

/** Notifies the callback that no payment result is available. */
class PayNullCallbackJob(
    private val callback: PayCallback?
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return callback?.onResult(null)
    }
}
