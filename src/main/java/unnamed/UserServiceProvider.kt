/*
 * Function object that looks up QjUserService from ServiceLocator2 on every call. INSTANCE is a
 * shared ready-made instance.
 */
package unnamed

import com.service.user.QjUserService

class UserServiceProvider : () -> QjUserService? {

    override fun invoke(): QjUserService? {
        return ServiceLocator2.instance.getService(QjUserService::class.java)
    }

    companion object {
        @JvmField
        val INSTANCE = UserServiceProvider()
    }
}
