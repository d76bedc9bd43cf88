/*
 * Adds and removes ad lifecycle listeners on AdSdkManager2. register first initializes the manager
 * with the application.
 */
package unnamed

import android.app.Application
import kotlin.jvm.JvmStatic

/**
 * 广告SDK监听器注册工具类
 */
class AdSdkListenerFacade {
    companion object {

        @JvmStatic
        fun register(context: Application?, eventListener: AdLifecycleListener?) {
            // Initialization runs on every register call, before the listener is added.
            AdSdkManager2.initialize(context)
            AdSdkManager2.getInstance().addListener(eventListener)
        }

        @JvmStatic
        fun unregister(listener: AdLifecycleListener?) {
            AdSdkManager2.getInstance().removeListener(listener)
        }
    }
}
