/*
 * Delivers a payment result held in an AtomicReference to an optional PayCallback when run as a
 * coroutine block.
 */
package unnamed

import com.service.user.bean.QjPayResultBean
import kotlinx.coroutines.CoroutineScope
import unnamed.CommodityHelper.Companion.PayCallback
import java.util.concurrent.atomic.AtomicReference

/** Hands the payment result over to the callback. */
class PayResultDeliverJob(
    private val callback: PayCallback?,
    private val resultRef: AtomicReference<QjPayResultBean?>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // The reference is read only when the job runs, and a null callback skips delivery.
        return callback?.onResult(resultRef.get())
    }
}
