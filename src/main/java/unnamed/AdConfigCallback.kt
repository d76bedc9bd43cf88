/*
 * The list is nullable, so success alone does not promise a result: check both.
 */
package unnamed

/** Told whether the ad config request of [CommentManager] brought a list of ad configs. */
interface AdConfigCallback {
    fun onResult(success: Boolean, result: List<AdConfig>?)
}
