/*
 * Asks ServiceLocator2 for the QjUserCallbackService on every call and returns its answer, which
 * may be null.
 */
package unnamed

import com.service.user.QjUserCallbackService

object UserCallbackServiceProvider : () -> QjUserCallbackService? {
    override fun invoke(): QjUserCallbackService? {
        return ServiceLocator2.getInstance().getService(QjUserCallbackService::class.java)
    }
}
