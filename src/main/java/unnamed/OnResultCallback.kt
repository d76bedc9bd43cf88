/*
 * Reports whether a load succeeded, together with the AdConfig list it produced.
 */
package unnamed

interface OnResultCallback {
    fun onResult(success: Boolean, result: MutableList<AdConfig>)
}
