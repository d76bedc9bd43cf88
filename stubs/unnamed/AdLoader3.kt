/** Stand-in for the ad SDK's loader behind AdSdkFacade: it hands each request to the ad library stand-in (OsAdLibService), which answers no fill. */
package unnamed

import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams

class AdLoader3 {
    private val service: OsAdLibService?
        get() = ServiceLocator2.getInstance().getService(OsAdLibService::class.java)

    fun load(params: OsAdRequestParams?, listener: AdListener?) {
        service?.loadAd(params, listener)
    }

    fun request(params: OsAdRequestParams?, listener: AdListener?) {
        service?.requestAd(params, listener)
    }
}
