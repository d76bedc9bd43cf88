package unnamed

import com.module.weathernews.bean.QjNewsTabChannelBean

/** Answer of the news channel request. */
interface ChannelCallback {
    fun onSuccess(result: List<@JvmSuppressWildcards QjNewsTabChannelBean>?)

    fun onFailure()
}
