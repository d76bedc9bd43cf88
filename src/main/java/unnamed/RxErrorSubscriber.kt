package unnamed

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/** Observer of a request whose errors go to the app's RxErrorHandler. */
abstract class RxErrorSubscriber<T>(handler: RxErrorHandler) : ErrorHandleSubscriber<T>(handler)
