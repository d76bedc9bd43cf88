/*
 * Keeps one lazily created, process-wide instance holding a volatile enabled flag.
 */
package unnamed

class AppFlags {

    @Volatile
    var enabled = false

    private object Holder {
        val instance = AppFlags()
    }

    companion object {
        @JvmStatic
        fun getInstance(): AppFlags {
            return Holder.instance
        }
    }
}
