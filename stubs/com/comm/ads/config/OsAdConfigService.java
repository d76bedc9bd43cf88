/**
 * Stand-in for the ad library's config service: per ad position a switch (0 = open) and its config,
 * loaded from the ad server.
 */
package com.comm.ads.config;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.OnResultCallback;
import unnamed.RequestCallback;

public interface OsAdConfigService extends IProvider {
    void init(Context context, String position, RequestCallback callback);

    void requestConfig();

    void requestConfig(String channel, RequestCallback callback);

    void requestAdConfig(Context context, String position, RequestCallback callback);

    void requestYywConfig(String position, RequestCallback callback);

    void loadLocalConfig(Context context, String fileName);

    void refreshNoAdState(Activity activity, String from, RequestCallback callback);

    /** Status of an ad position: 0 = open, anything else = closed. */
    int getAdStatus(String position);

    int getAdState(String position);

    int V(String position);

    int getAbType(String position);

    int getConfigInt(String key);

    boolean isAvailable(String position);

    /** Config of an ad position (a ReaderState), null when none is loaded. */
    <T> T getConfig(String position);

    void recordAdClose(String position);

    /** Reloads the config of a position after it was shown. */
    void updateConfig(String position);

    void resetHeader();

    void resetAdCloseClick();

    void release();

    void refresh();

    void clearCache();

    /** Loads the ads of an adsense id; the callback gets whether any was loaded and their configs. */
    void loadAd(int adsenseId, OnResultCallback callback);

    void showAd(Context context, int adsenseId);

    void hideAd(Context context, int adsenseId);

    void showAdContent(Context context, String text, String adsenseId);
}
