/*
 * A lazily created singleton that forwards channel work to ChannelManager. loadTabChannels relays
 * the request's result or failure to a listener, and buildTabChannels and getTabNames convert what
 * was loaded. fillItem sets the pictures and type of one item in place.
 */
package unnamed

import android.content.Context
import com.module.weathernews.bean.QjChannelListBean
import com.module.weathernews.bean.QjInfoItemBean
import com.module.weathernews.bean.QjNewsTabChannelBean

/**
 * The hot news page's data: its tab channels (through ChannelManager) and the news items it builds.
 */
class NewsDataManager private constructor() {

    fun loadTabChannels(listener: TabDataListener?) {
        // With a null listener the request still runs, but its result is dropped.
        ChannelManager.getInstance().requestChannels(object : ChannelCallback {
            override fun onSuccess(result: List<QjNewsTabChannelBean>?) {
                listener?.onSuccess(result)
            }

            override fun onFailure() {
                listener?.onFailure()
            }
        })
    }

    fun buildTabChannels(context: Context?, result: List<QjNewsTabChannelBean>?, highlightSelected: Boolean): MutableList<QjChannelListBean.ChannelsBean> =
        ChannelManager.getInstance().convertChannels(context, result, highlightSelected)

    fun getTabNames(channels: List<QjChannelListBean.ChannelsBean>?): MutableList<String> =
        ChannelManager.getInstance().getChannelNames(channels)

    /** Sets the item's pictures and, from their number, its layout type (one picture or three). */
    fun fillItem(item: QjInfoItemBean?, images: List<String>?, type: String?) {
        item ?: return
        item.image_urls = images
        // image_urls is always replaced, even by null, but image_url is filled only when empty: an
        // item with no cover and images [a, b] gets a, while an existing cover is kept.
        if (item.image_url.isNullOrEmpty()) item.image_url = images?.firstOrNull()
        // A null type keeps the item's current ctype instead of clearing it.
        if (type != null) item.ctype = type
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so threads racing on the first getInstance share
         * one instance.
         */
        private val shared by lazy { NewsDataManager() }

        @JvmStatic
        fun getInstance(): NewsDataManager = shared
    }
}
