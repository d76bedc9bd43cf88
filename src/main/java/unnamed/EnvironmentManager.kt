/*
 * The setter is private, so initialize is the only way to change environment, and before it runs
 * environment reads Product.
 */
package unnamed

/** The server environment the app talks to (test or product), chosen once at start (AppInitializer3). */
object EnvironmentManager {
    enum class Environment { Test, Product }

    interface EnvironmentChooser {
        fun chooseIndex(): Int
    }

    interface TestModeProvider {
        fun isTestMode(): Boolean
    }

    @JvmStatic
    var environment = Environment.Product
        private set

    /** the chooser's environment, or the test one while the provider says test mode */
    @JvmStatic
    fun initialize(chooser: EnvironmentChooser, provider: TestModeProvider) {
        // Test mode wins without asking the chooser. Otherwise the index picks by declaration
        // order, 0 for Test and 1 for Product, and any other index throws
        // ArrayIndexOutOfBoundsException.
        environment = if (provider.isTestMode()) Environment.Test else Environment.values()[chooser.chooseIndex()]
    }
}
