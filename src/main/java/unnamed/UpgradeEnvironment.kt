/*
 * One privately constructed instance holds a debug flag, false until set, that only setDebug
 * changes. getInstance always returns that instance.
 */
package unnamed

/** The upgrade component's environment: whether it runs in debug mode. */
class UpgradeEnvironment private constructor() {
    var debug = false
        private set

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    companion object {
        private val instance = UpgradeEnvironment()

        @JvmStatic
        fun getInstance(): UpgradeEnvironment? = instance
    }
}
