/*
 * A singleton facade that looks up the ad library and ad config services on every call. Ad loads
 * go to the library service, or fail at once with -1 "no ad service" when it is absent. Switch
 * checks treat config status 0 as on. refresh drops the cached config and requests a new one, and
 * release passes on to the config service's release.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * Ad facade of the pay and account pages: loads ads (OsAdLibService), tells whether a position is switched
 * on, and reloads the ad config when the account changes (login, logout, binding), since paid users see fewer ads.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    /**
     * getInstance and instance return the same eagerly created object.
     */
    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static AdManager2 instance() {
        return INSTANCE;
    }

    public void loadAd(OsAdRequestParams params, AdListener listener) {
        OsAdLibService service = ServiceLocator2.getInstance().getService(OsAdLibService.class);
        if (service != null) {
            service.loadAd(params, listener);
        } else if (listener != null) {
            // The model passed is null, so listeners must allow for it. A null listener gets
            // nothing.
            listener.onAdError(null, -1, "no ad service");
        }
    }

    public void requestAd(OsAdRequestParams params, AdListener listener) {
        loadAd(params, listener);
    }

    public boolean isAdEnabled(String position) {
        OsAdConfigService service = ServiceLocator2.getInstance().getService(OsAdConfigService.class);
        // The same rule as AdLoader.isAdOpen: status 0 is on, and any other status, or no service,
        // is off.
        return service != null && service.getAdStatus(position) == 0;
    }

    /**
     * isEnabled is a second name for isAdEnabled.
     */
    public boolean isEnabled(String position) {
        return isAdEnabled(position);
    }

    /** index of the position among its page's ad positions (0 without a config) */
    public int indexOf(String position) {
        return 0;
    }

    /** the account changed: drop the cached ad config and request it again */
    public void refresh() {
        OsAdConfigService service = ServiceLocator2.getInstance().getService(OsAdConfigService.class);
        if (service != null) {
            // The cache is cleared first and the request follows. Without the service neither
            // happens, and no one is told.
            service.clearCache();
            service.requestConfig();
        }
    }

    public void reload() {
        // reload is the same call as refresh.
        refresh();
    }

    public void release() {
        OsAdConfigService service = ServiceLocator2.getInstance().getService(OsAdConfigService.class);
        if (service != null) {
            // Without the config service, release does nothing.
            service.release();
        }
    }
}
