/*
 * Holds one integer that is set at start-up and read from any thread.
 */
package unnamed

/** The server environment the OSS token component was started with (OssTokenManager.init's env). */
object NetworkEnvironment {
    /**
     * Volatile, so a value set on one thread is seen by readers on other threads; it stays 0 until
     * set.
     */
    @Volatile
    var environment: Int = 0
        private set

    @JvmStatic
    fun setEnvironment(env: Int) {
        environment = env
    }
}
