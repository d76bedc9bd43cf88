/** Stand-in for the ad SDK's manager behind AdSdkListenerFacade: it keeps the registered listeners; the SDK is not served, so none is called. */
package unnamed

import android.app.Application

class AdSdkManager2 private constructor() {
    private val listeners = LinkedHashSet<AdLifecycleListener>()

    fun addListener(listener: AdLifecycleListener?) {
        if (listener != null) listeners.add(listener)
    }

    fun removeListener(listener: AdLifecycleListener?) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = AdSdkManager2()
        private var application: Application? = null

        @JvmStatic
        fun initialize(context: Application?) {
            application = context
        }

        @JvmStatic
        fun getInstance(): AdSdkManager2 = instance
    }
}
