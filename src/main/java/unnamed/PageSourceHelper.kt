/*
 * JVM-static accessor, so Java callers can read QjPageId's current pageId directly.
 */
package unnamed

import com.component.statistic.QjPageId

/** The page a statistic event comes from: the current page id. */
object PageSourceHelper {
    @JvmStatic
    fun getPageSource(): String? = QjPageId.getInstance().pageId
}
