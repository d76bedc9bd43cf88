/*
 * Callback for an ad load: either a loaded AppItem or a failure.
 */
package unnamed

interface AdLoadCallback2 {
    fun onLoaded(model: AppItem)

    fun onFailed()
}
