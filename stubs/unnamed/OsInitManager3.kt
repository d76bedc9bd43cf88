/** Stand-in for the ad SDK's initialiser behind AdSdkFacade: it hands the init parameters to the ad library stand-in (OsAdLibService). */
package unnamed

import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsInitParamModel

object OsInitManager3 {
    fun init(initParamModel: OsInitParamModel) {
        ServiceLocator2.getInstance().getService(OsAdLibService::class.java)?.init(initParamModel)
    }
}
