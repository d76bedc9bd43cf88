package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.CommodityHelper.Companion.PayCallback

/** Notifies the callback with an empty payment result. */
class PayEmptyCallbackJob(
    private val callback: PayCallback?
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return callback?.onResult(null)
    }
}
