/*
 * Callback pair for the channel request. onSuccess may receive null, and its list type carries no
 * wildcard for Java implementers.
 */
package unnamed

import com.module.weathernews.bean.QjNewsTabChannelBean

/** Answer of the hot news tab channel request. */
interface TabDataListener {
    fun onSuccess(newsTabChannelBean: List<@JvmSuppressWildcards QjNewsTabChannelBean>?)

    fun onFailure()
}
