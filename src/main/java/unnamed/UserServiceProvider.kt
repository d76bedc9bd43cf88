package unnamed

import com.service.user.QjUserService

class UserServiceProvider : () -> QjUserService {

    override fun invoke(): QjUserService {
        return Router.instance.getService(QjUserService::class.java)
    }
}
