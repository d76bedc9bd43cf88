/*
 * Seven bridge calls; the list size, layout config and loaded count arrive as nullable strings,
 * not as numbers or objects.
 */
package unnamed

/** The calls a news page makes on its JS bridge (OsWebBridge). */
interface OsBridgeApi {
    fun returnListSize(size: String?)
    fun onNewsLoad()
    fun updateLayout(config: String?)
    fun mediaElementBorn()
    fun recommendElementBorn()
    fun removeAllViews()
    fun notifyNewListLoaded(count: String?)
}
