/*
 * A lazy singleton whose convert builds a new news item from each hot item's fields, keeping the
 * input order. A null input gives an empty list, never null, and every output item gets the news
 * stream type from QjInfoNewsAdapter.
 */
package unnamed

import com.module.weathernews.adapter.QjInfoNewsAdapter
import com.module.weathernews.bean.QjHotInforItemBean
import com.module.weathernews.bean.QjInfoItemBean

/** Turns hot news items of the request into the news list's items (news-type items). */
class NewsItemConverter private constructor() {

    fun convert(items: List<QjHotInforItemBean>?): List<QjInfoItemBean> {
        val result = ArrayList<QjInfoItemBean>()
        items?.forEach { hot ->
            result.add(QjInfoItemBean().apply {
                title = hot.title
                summary = hot.summary
                source = hot.source
                url = hot.url
                docid = hot.id
                update_time = hot.publishTime
                image_urls = hot.images
                // The first image becomes the cover; with a null or empty image list the cover is
                // null.
                image_url = hot.images?.firstOrNull()
                ctype = QjInfoNewsAdapter.YD_STREAM_TYPE_NEWS
            })
        }
        return result
    }

    companion object {
        private val shared by lazy { NewsItemConverter() }

        @JvmStatic
        fun getInstance(): NewsItemConverter = shared
    }
}
