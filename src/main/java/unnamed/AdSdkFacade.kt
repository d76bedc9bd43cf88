/*
 * Static entry point to the ad SDK. init passes the configuration to OsInitManager3. loadAd and
 * preloadAd each get a new AdLoader3 from createLoader and call it.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.bean.OsInitParamModel

/**
 * 广告SDK统一入口类
 *
 * 提供广告SDK的初始化、广告加载等功能
 */
object AdSdkFacade {
    
    /**
     * 初始化广告SDK
     *
     * 委托给OsInitManager3完成实际的初始化工作
     *
     * @param initParamModel 初始化参数模型，包含广告SDK初始化所需的配置信息
     */
    @JvmStatic
    fun init(initParamModel: OsInitParamModel?) {
        // The argument must not be null: the !! throws NullPointerException before OsInitManager3
        // is reached.
        OsInitManager3.init(initParamModel!!)
    }
    
    /**
     * 加载广告
     *
     * 创建AdLoader3实例并调用其load方法加载广告
     *
     * @param params 广告请求参数，包含广告位置、类型等请求信息
     * @param adListener 广告监听回调，用于接收广告加载过程中的各种事件
     */
    @JvmStatic
    fun loadAd(params: OsAdRequestParams?, adListener: AdListener?) {
        createLoader().load(params, adListener)
    }

    /**
     * Calls request with a null listener instead of load, so the ad is fetched with no callback to
     * the caller.
     */
    @JvmStatic
    fun preloadAd(params: OsAdRequestParams?) {
        createLoader().request(params, null)
    }

    /**
     * Returns a new loader on every call, so no loader state is shared between requests.
     */
    fun createLoader():AdLoader3 {
        return AdLoader3()
    }


}
