/*
 * Registers named base URLs with RetrofitUrlManager after choosing an environment from a debug
 * flag. A lazily created shared instance holds the flag. setDebug3 stores it and reruns
 * configureUrls. That first initializes EnvironmentManager with a chooser that reads the flag and
 * a provider that reports no test mode, then puts the two domains. Registration errors are logged,
 * not rethrown.
 */
package unnamed

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class AppInitializer3 {
    private val tag = "MainApp"
    private var debug = false

    companion object {
        private var instance: AppInitializer3? = null
        /**
         * Double-checked locking: the outer check skips the lock once an instance exists, and the
         * inner check stops two threads that both passed it from each creating one.
         */
        fun getInstance(): AppInitializer3? {
            if (instance == null) {
                synchronized(AppInitializer3::class.java) {
                    if (instance == null) {
                        instance = AppInitializer3()
                    }
                }
            }
            return instance
        }
    }

    fun configureUrls() {
        // Runs before the domain lookups below, so the environment is chosen before they are read.
        initEnvironment()
        try {
            RetrofitUrlManager.getInstance().setDebug(true)
            RetrofitUrlManager.getInstance().putDomain(
                "request_token", ApiDomains.requestTokenDomain()
            )
            RetrofitUrlManager.getInstance().putDomain(
                "upgrade",
                ApiDomains.upgradeDomain()
            )
        } catch (ex: Exception) {
            AppLogger.warn(tag, "onCreate()->" + ex.message)
            ex.printStackTrace()
        }
    }

    fun setDebug3(debug: Boolean) {
        this.debug = debug
        // Reruns the whole setup so the chosen environment follows the new flag.
        configureUrls()
    }

    fun initEnvironment() {
        EnvironmentManager.initialize(
            object : EnvironmentManager.EnvironmentChooser {
                override fun chooseIndex(): Int {
                    // The flag is read when chooseIndex is called: true gives the Test ordinal and
                    // false the Product ordinal.
                    return if (isDebug()) {
                        EnvironmentManager.Environment.Test.ordinal
                    } else {
                        EnvironmentManager.Environment.Product.ordinal
                    }
                }
            }, ProductModeProvider()
        )
    }

    fun isDebug(): Boolean {
        return debug
    }

    private class ProductModeProvider : EnvironmentManager.TestModeProvider {
        override fun isTestMode(): Boolean {
            return false
        }
    }
}
