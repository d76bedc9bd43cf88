/*
 * Singleton facade that forwards ad requests to an OsAdLibService obtained from ServiceLocator2.
 * The service is looked up lazily, the first time it is needed.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class OsAdManager {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final OsAdManager INSTANCE = new OsAdManager();

    public OsAdLibService libService = null;
    public OsAdConfigService configService = null;

    public static OsAdManager getInstance() {
        return INSTANCE;
    }

    public final OsAdLibService getLibService() {
        // The service is cached only once the lookup returns non-null, so a null result is looked
        // up again on the next call.
        if (libService == null) {
            libService = ServiceLocator2.getInstance().getService(OsAdLibService.class);
        }

        return libService;
    }

    public void requestAd(OsAdRequestParams osAdRequestParams, AdListener adListener) {
        // With no service available, the request is dropped and adListener is never called.
        if (getLibService() != null) {
            getLibService().requestAd(osAdRequestParams, adListener);
        }
    }
}
