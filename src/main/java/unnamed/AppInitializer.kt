/*
 * Starts SDKs through SdkManager only around privacy consent. initWithActivity starts the
 * main-process part and startSdks the services. The companion's init, also called initialize,
 * starts background loading only when PrivacyHelper reports consent. The ApplicationLifecycle2
 * hooks do nothing, and getInstance exposes one shared instance.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context

/**
 * Start of the SDKs that may only run once the user accepted the privacy agreement, and of the
 * background work that follows the main page. Also usable as an application lifecycle of a module.
 */
class AppInitializer : ApplicationLifecycle2 {

    override fun attachBaseContext(base: Context?) {}

    override fun onCreate(application: Application?) {}

    override fun onTerminate(application: Application?) {}

    /** Privacy accepted on [activity]: the main process's ad library may start. */
    fun initWithActivity(application: Application?, activity: Activity?) {
        // A null application makes this a no-op, so SdkManager is never handed null.
        if (application == null) return
        SdkManager.getInstance().initMainProcess(application)
    }

    /** Privacy accepted: the ad config service starts. */
    fun startSdks(application: Application?) {
        // The same null guard as initWithActivity, before the services start.
        if (application == null) return
        SdkManager.getInstance().initServices(application)
    }

    companion object {
        private val INSTANCE = AppInitializer()

        @JvmStatic
        fun getInstance(): AppInitializer = INSTANCE

        /** The main page is shown: background ad config loading starts. */
        @JvmStatic
        fun init() {
            // Consent is checked on every call, so an init before consent does nothing and has to
            // run again after consent.
            if (PrivacyHelper.isPrivacyAccepted()) {
                SdkManager.getInstance().initInBackground()
            }
        }

        /**
         * Only forwards to init, under another name.
         */
        @JvmStatic
        fun initialize() = init()
    }
}
