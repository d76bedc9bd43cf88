/*
 * The first read looks the service up; that result, null included, is kept for all later reads.
 */
package unnamed

import com.comm.ads.lib.OsAdLibService

/**
 * The ad library service, looked up once.
 */
object AdServiceProvider {
    @JvmStatic
    val instance: OsAdLibService? by lazy {
        ServiceLocator2.getInstance().getService(OsAdLibService::class.java)
    }
}
