/*
 * Implements the ApplicationLifecycle2 callbacks, of which only onCreate does work by passing the
 * Application to the AppStartManager singleton; attachBaseContext and onTerminate are empty.
 */
package unnamed

import android.app.Application
import android.content.Context

/**
 * The main module's application lifecycle (injected by com.obbevex.main.app.QjGlobalConfiguration): on create it
 * runs the app start (AppStartManager.initApp), which registers the foreground/background hooks of the hot start.
 */
class MainAppLifecycle : ApplicationLifecycle2 {
    override fun attachBaseContext(base: Context?) {
    }

    override fun onCreate(application: Application?) {
        // A null application skips startup entirely.
        if (application != null) {
            AppStartManager.getInstance().initApp(application)
        }
    }

    override fun onTerminate(application: Application?) {
    }
}
