package unnamed;

import android.content.Context;

import com.comm.ads.lib.bean.OsAdRequestParams;

/** Ad facade of the detail and news pages: loads ads and requests a page's ad config. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(OsAdRequestParams params, AdListener listener) {
        AdManager2.getInstance().loadAd(params, listener);
    }

    public void requestAd(OsAdRequestParams params, AdListener listener) {
        loadAd(params, listener);
    }

    public void requestConfig(Context context, String position, RequestCallback callback) {
        AdLoader.getInstance().load(context, position, callback);
    }
}
