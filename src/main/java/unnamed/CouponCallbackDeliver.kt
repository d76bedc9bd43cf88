/*
 * Suspend task that passes the shared reference's coupon list to the callback.
 */
package unnamed

import com.service.user.bean.QjCouponBean
import java.util.concurrent.atomic.AtomicReference

class CouponCallbackDeliver(
    private val callback: CouponCallback2,
    private val result: AtomicReference<List<QjCouponBean>?>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Read at invoke time, so it delivers the current value, possibly null.
        callback.onResult(result.get())
    }
}
