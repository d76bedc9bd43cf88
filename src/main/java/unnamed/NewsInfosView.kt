/*
 * Implemented by the news list view; NewsLoader forwards the presenter's list results to
 * getNewsList.
 */
package unnamed

import com.module.weathernews.bean.QjInfoItemBean

/** View of a single news list: receives the loaded news (null when the request failed). */
interface NewsInfosView {
    fun getNewsList(userId: String?, newsList: List<QjInfoItemBean>?)

    /** who hears whether the list loaded */
    fun getLoadDataListener(): DataLoadListener?
}
