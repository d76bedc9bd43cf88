/**
 * Stand-in interface of the ad library: what it asks of the app (pages, routes, events, downloads).
 * Implemented by the app (QjCallbackAppServiceImpl); the members only some callers use have defaults.
 */
package com.comm.ads.callback;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import unnamed.DownloadCallback3;
import unnamed.StringPair2;

public interface OsCallbackAppService extends IProvider {
    void onAdCallback(String position, String adScene, String adExpandScene, int value);

    boolean isPageEnabled(String pageId);

    boolean isPageAllowed(String pageId);

    void downloadResource(String url, DownloadCallback3 callback);

    void showRewardDialog(Activity activity, String smallPositionId, String bigPositionId, List<StringPair2> items);

    String getPageId(String mode);

    int getVersionCode();

    void onElementEvent(String pageId, String eventId, String elementName, boolean isClick);

    void onAdEvent(String pageId, String eventId, List<String> value, List<StringPair2> param);

    void navigate(List<StringPair2> itemParam, String routePath);

    void onPageEvent(String mode, String pageParams, String pageId);

    boolean canReplay(String adServerType);

    void preloadAd(String mode, boolean isAd, boolean isMidAd);

    Object getValue(String key);

    boolean checkRoutePath(String routePath);

    void switchMainTab(List<StringPair2> itemParam, String routePath);

    Context getContext();

    default String getPageIdByPosition(String position) {
        return getPageId(position);
    }

    default int getVersion() {
        return getVersionCode();
    }

    default Object getHeaders(String path) {
        return null;
    }

    default boolean isClickAd(String position) {
        return false;
    }

    default boolean needsConfigUpdate(String position) {
        return false;
    }

    default void handleCallback(String module, boolean closePage, boolean newPage) {
    }

    default void openUrl(String url, boolean closePage, boolean newPage) {
    }

    default void openAdPage(String title, String url, String position) {
    }
}
