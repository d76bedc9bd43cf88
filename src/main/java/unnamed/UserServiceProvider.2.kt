package unnamed

import com.service.user.QjUserService

object UserServiceProvider : () -> QjUserService? {
    override fun invoke(): QjUserService? {
        return ServiceLocator2.getInstance().getService(QjUserService::class.java)
    }
}
