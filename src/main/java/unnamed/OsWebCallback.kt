/*
 * Extends JsCallback with the seven news-page calls, so one page object can answer both bridges;
 * listSize corresponds to OsBridgeApi's returnListSize.
 */
package unnamed

/** What the news page's JS bridge (OsWebBridge) hands on to its page, beside the plain JS callback. */
interface OsWebCallback : JsCallback {
    fun listSize(size: String?)
    fun onNewsLoad()
    fun updateLayout(config: String?)
    fun mediaElementBorn()
    fun recommendElementBorn()
    fun removeAllViews()
    fun notifyNewListLoaded(count: String?)
}
