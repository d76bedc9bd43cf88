/*
 * Looks up the ad configuration service from the service locator on first use and forwards load,
 * show, hide and content calls to it. Each call prints and swallows any exception, and does
 * nothing while the service can't be found.
 */
package unnamed

import android.content.Context
import com.comm.ads.config.OsAdConfigService

class AdConfigHolder {

    companion object AdServiceFacade {
        /**
         * Cached after the first non-null lookup; a null result is looked up again on the next
         * call.
         */
        private var service: OsAdConfigService? = null

        fun getService(): OsAdConfigService? {
            if (service == null) {
                service = ServiceLocator2.getInstance().getService(
                    OsAdConfigService::class.java
                )
            }
            return service
        }

        fun loadAd(adsenseId: Int, callback: OnResultCallback?) {
            try {
                val adService = getService()
                adService?.loadAd(adsenseId, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun showAd(activity: Context, adsenseId: Int) {
            try {
                val adService = getService()
                adService?.showAd(activity, adsenseId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun hideAd(activity: Context, adsenseId: Int) {
            try {
                val adService = getService()
                adService?.hideAd(activity, adsenseId)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Unlike the other calls, the adsense id here is a String and is passed on as given.
         */
        fun showAdContent(activity: Context, text: String, adsenseId: String) {
            try {
                val adService = getService()
                adService?.showAdContent(activity, text, adsenseId)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
