/*
 * Looks up the ad config service from the service locator on each invocation.
 */
package unnamed

import com.comm.ads.config.OsAdConfigService

/**
 * 获取广告配置服务
 */
object AdConfigServiceProvider : Function0<OsAdConfigService?> {
    override fun invoke(): OsAdConfigService? =
        ServiceLocator.getInstance().get(OsAdConfigService::class.java)
}
