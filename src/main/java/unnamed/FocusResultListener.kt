/*
 * Callbacks for an outcome carrying a possibly null focus string, or failure.
 */
package unnamed

interface FocusResultListener {
    fun onSuccess(focus: String?)
    fun onFailed()
}
