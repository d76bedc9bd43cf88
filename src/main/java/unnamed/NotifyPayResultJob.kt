/*
 * Copies the code of a shared response into a new QjPayResultBean and passes that bean to
 * PayCallback.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.service.user.bean.QjPayResultBean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class NotifyPayResultJob(
    private val response: AtomicReference<BaseResponse<String?>?>,
    private val payCallback: PayCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bean = QjPayResultBean()
        // Throws if the reference holds null when the job runs.
        bean.code = response.get()!!.code
        payCallback.onResult(bean)
    }
}
