/*
 * Remembers which ad positions the callback service reports as clicked, storing each as the
 * position plus a "_clickad" suffix in an in-memory list until clearClicks empties it.
 */
package unnamed

import com.comm.ads.callback.OsCallbackAppService

object AdClickCache {

    @JvmStatic
    fun recordClick(adPostion: String): Boolean {
        val isClick = ServiceLocator2.c().g(OsCallbackAppService::class.java)
            .isClickAd(adPostion)
        if (isClick) {
            val key = "${adPostion}_clickad"
            // Repeated clicks add duplicate entries.
            key.let { clickedAds.add(it) }
        }
        return isClick
    }
    fun wasClicked(key: String): Boolean {
        val key = "${key}_clickad"
        return key.let { clickedAds.contains(it) }
    }
    @JvmStatic
    fun clearClicks() {
        clickedAds.clear()
    }
    private val clickedAds = mutableListOf<String>()
}
