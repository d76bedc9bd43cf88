/*
 * A stateless singleton that only delegates: ad loads go to AdManager2, config requests to
 * AdLoader, and the news views and news checks to the news delegate holder.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.comm.ads.lib.bean.OsAdRequestParams;

/** Ad facade of the detail and news pages: loads ads, requests a page's ad config, embeds a page's news list. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(OsAdRequestParams params, AdListener listener) {
        // A missing ad service therefore reaches the listener as AdManager2's error -1 with a null
        // model.
        AdManager2.getInstance().loadAd(params, listener);
    }

    public void requestAd(OsAdRequestParams params, AdListener listener) {
        // requestAd is the same call as loadAd.
        loadAd(params, listener);
    }

    /** the news list that a page embeds (the news service's), null without that service */
    public FrameLayout createAdView(Context context, String channelName, String channelId, String pageId,
            String infoType, String flag, Lifecycle lifecycle, DataLoadListener listener) {
        return NewsDelegateHolder.Companion.getInstance().createNewsLayout(context, channelName, channelId, pageId,
                infoType, flag, lifecycle, listener);
    }

    /** tells the listener whether the news list's first page holds news */
    public void registerListener(String flag, RequestListener2 listener) {
        // The flag is handed on unchanged, and the answer comes through the listener, not a return
        // value.
        NewsDelegateHolder.Companion.getInstance().requestNews(flag, listener);
    }

    public void requestConfig(Context context, String position, RequestCallback callback) {
        // The same config request as AdLoader.load, including its -1 failure when the service is
        // missing.
        AdLoader.getInstance().load(context, position, callback);
    }
}
