/*
 * Fetches the news channel list through Retrofit on the IO scheduler and delivers the answer on
 * the main thread. It then maps the beans to tab entries and tab titles. Every failure ends in
 * onFailure: no Retrofit, a null or unsuccessful response, a stream error, or a thrown exception.
 * One shared instance comes from the lazy companion.
 */
package unnamed

import android.content.Context
import com.module.weathernews.bean.QjChannelListBean
import com.module.weathernews.bean.QjNewsTabChannelBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The news channels: requests them and turns them into the tab list.
 */
class ChannelManager private constructor() {

    fun requestChannels(callback: ChannelCallback?) {
        try {
            // Without a Retrofit instance, the call fails at once instead of calling create on
            // null.
            val retrofit = RetrofitHolder.getInstance().getRetrofit() ?: run {
                callback?.onFailure()
                return
            }
            retrofit.create(NewsApi::class.java).queryChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response != null && response.isSuccess()) callback?.onSuccess(response.data) else callback?.onFailure()
                }, {
                    it.printStackTrace()
                    callback?.onFailure()
                })
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onFailure()
        }
    }

    /** The channels as tabs (highlightSelected is the tab style, not the content). */
    fun convertChannels(context: Context?, result: List<QjNewsTabChannelBean>?, highlightSelected: Boolean): MutableList<QjChannelListBean.ChannelsBean> {
        // A null result gives an empty list; context and highlightSelected are not read.
        val channels = ArrayList<QjChannelListBean.ChannelsBean>()
        result?.forEach { channels.add(QjChannelListBean.ChannelsBean(it.channelName, it.channelId, it.source)) }
        return channels
    }

    /**
     * A null name becomes "", so each title keeps the index of its channel; a null list gives an
     * empty list.
     */
    fun getChannelNames(channels: List<QjChannelListBean.ChannelsBean>?): MutableList<String> =
        channels?.map { it.channel_name ?: "" }?.toMutableList() ?: ArrayList()

    companion object {
        // Built on the first getInstance call; lazy's default mode is synchronized, so all threads
        // share one instance.
        private val shared by lazy { ChannelManager() }

        @JvmStatic
        fun getInstance(): ChannelManager = shared
    }
}
