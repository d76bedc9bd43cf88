/*
 * Singleton facade over two ad services fetched lazily from ServiceLocator: the library service
 * requests and loads ads, and the config service reports per-app ad state. Each service is looked
 * up on first use and cached in a field, and request and load calls do nothing while the library
 * service is unavailable.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class OsAdServiceManager {

    public static final String decodedText = StringDecoder.a(new byte[]{},
            new byte[]{});
    public static final OsAdServiceManager INSTANCE = new OsAdServiceManager();

    public OsAdLibService adLibService = null;

    public OsAdConfigService adConfigService = null;

    public static OsAdServiceManager getInstance() {
        return INSTANCE;
    }

    public final OsAdConfigService getAdConfigService() {
        // A null lookup result is not kept, so the locator is asked again on the next call.
        if (adConfigService == null) {
            adConfigService =  ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    public final OsAdLibService getAdLibService() {
        if (adLibService == null) {
            adLibService =  ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    public void requestAd(OsAdRequestParams params, AdListener adListener) {
        if (getAdLibService() != null) {
            getAdLibService().requestAd(params, adListener);
        }
    }

    public void loadAd(OsAdRequestParams params) {
        if (getAdLibService() != null) {
            getAdLibService().loadAd(params);
        }
    }

    /**
     * A state of exactly 0 counts as success, and any other value gives false.
     */
    public boolean isSuccess(String appId) {
        return getAdConfigService().getAdState(appId) == 0;
    }
}
