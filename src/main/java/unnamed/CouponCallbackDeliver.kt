package unnamed

import com.service.user.bean.QjCouponBean
import java.util.concurrent.atomic.AtomicReference

class CouponCallbackDeliver(
    private val callback: CouponCallback,
    private val result: AtomicReference<List<QjCouponBean>?>
) : suspend (CoroutineContextHolder) -> Unit {
    override suspend fun invoke(scope: CoroutineContextHolder) {
        callback.onResult(result.get())
    }
}
