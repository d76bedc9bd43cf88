/*
 * Forwards ad loading and per-position switch reads to two services fetched from ServiceLocator2
 * on every call, so each method works on whichever service is registered at that moment. Loads and
 * preloads go to OsAdLibService, while switch, config and config-request calls go to
 * OsAdConfigService. When a service is missing, reads answer false or null, loads report an error
 * to the listener, and preloads and config requests do nothing. The static instance, getInstance()
 * and instance() are all the same object.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * Ad facade of the home/popup code: loads ads through OsAdLibService and reads the per-position switches of
 * OsAdConfigService (status 0 = open). Positions without a loaded config count as closed.
 */
public class AdManager4 {
    /**
     * Created when the class loads; getInstance() and instance() both hand out this object, so
     * there is never a second manager.
     */
    public static final AdManager4 instance = new AdManager4();

    /** close type when the position has no config: plain close */
    public static final int CLOSE_TYPE_NORMAL = 0;

    public static AdManager4 getInstance() {
        return instance;
    }

    public static AdManager4 instance() {
        return instance;
    }

    private OsAdLibService libService() {
        return ServiceLocator2.getInstance().getService(OsAdLibService.class);
    }

    private OsAdConfigService configService() {
        return ServiceLocator2.getInstance().getService(OsAdConfigService.class);
    }

    public void loadAd(OsAdRequestParams params, AdListener listener) {
        OsAdLibService service = libService();
        if (service != null) {
            service.loadAd(params, listener);
        } else if (listener != null) {
            // Without the lib service the listener still hears back once, with a null first
            // argument, code -1 and this message; with a null listener the call ends silently.
            listener.onAdError(null, -1, "no ad service");
        }
    }

    public void requestAd(OsAdRequestParams params, AdListener listener) {
        loadAd(params, listener);
    }

    public void preloadAd(OsAdRequestParams params) {
        OsAdLibService service = libService();
        // No callback exists here, so a missing lib service makes the preload a silent no-op.
        if (service != null) {
            service.preloadAd(params);
        }
    }

    /** the position is switched on */
    public boolean isAdEnabled(String position) {
        OsAdConfigService service = configService();
        // Only a status of exactly 0 counts as switched on; any other status, and a missing config
        // service, read as false.
        return service != null && service.getAdStatus(position) == 0;
    }

    public boolean isAvailable(String position) {
        OsAdConfigService service = configService();
        return service != null && service.isAvailable(position);
    }

    public boolean hasAdPosition(String position) {
        return isAdEnabled(position);
    }

    public boolean hasAdConfig(String position) {
        return getAdConfig(position) != null;
    }

    /** the position's config, null when none is loaded */
    public AdConfig2 getAdConfig(String position) {
        OsAdConfigService service = configService();
        if (service == null) {
            return null;
        }
        Object config = service.getConfig(position);
        // An object that is not an AdConfig2 is treated like a missing config, so hasAdConfig and
        // the getConfig aliases report it as absent too.
        return config instanceof AdConfig2 ? (AdConfig2) config : null;
    }

    public AdConfig2 getConfig(String position) {
        return getAdConfig(position);
    }

    public AdConfig2 getPositionConfig(String position) {
        return getAdConfig(position);
    }

    public int resolveCloseType(String position) {
        return CLOSE_TYPE_NORMAL;
    }

    public int getCloseCount(String position) {
        return getCloseAnimType(position);
    }

    public int getCloseAnimType(String position) {
        return CLOSE_TYPE_NORMAL;
    }

    public int getAdType(String position) {
        return CLOSE_TYPE_NORMAL;
    }

    public int indexOf(String position) {
        return CLOSE_TYPE_NORMAL;
    }

    /** Asks the ad config of a position; the callback hears when it is in. */
    public void requestAd(android.content.Context context, String position, RequestCallback callback) {
        OsAdConfigService service = configService();
        // Without the config service the callback is never called, so callers must not wait on it.
        if (service != null) {
            service.requestAdConfig(context, position, callback);
        }
    }
}
