package unnamed

import com.module.weathernews.bean.QjHotInforItemBean
import com.module.weathernews.bean.QjInfoItemBean

/** Turns hot news items of the request into the news list's items. */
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
                image_url = hot.images?.firstOrNull()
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
