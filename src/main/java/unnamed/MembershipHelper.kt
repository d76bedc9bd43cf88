/*
 * Singleton whose single action takes the top activity from ActivityStackManager and, only if it
 * is a ComponentActivity and the user service is registered, asks that service to open the member
 * centre.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.service.user.QjUserService

/** Opens the member centre through the user service, from the page in front (the order list's title button). */
class MembershipHelper private constructor() {
    fun open() {
        val activity = ActivityStackManager.getInstance().getCurrentActivity() as? ComponentActivity ?: return
        ServiceLocator2.getInstance().getService(QjUserService::class.java)?.openMemberCenter(activity)
    }

    companion object {
        private val instance = MembershipHelper()

        @JvmStatic
        fun getInstance(): MembershipHelper = instance
    }
}
