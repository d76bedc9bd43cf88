/*
 * Exposes PreferenceStore.getInstance() through a static companion accessor, returning whatever
 * that call returns.
 */
package unnamed

class AppHolder {
    companion object {
        @JvmStatic
        fun getInstance(): PreferenceStore? {
            return PreferenceStore.getInstance()
        }
    }
}
