/**
 * Stand-in for the ad library's config service: there is no ad server here, so the config loads empty,
 * every ad position is closed (status -1) and has no config. Requests answer onSuccess (an empty config
 * loaded) on the main thread. Closes of ad positions are counted.
 */
package com.comm.ads.config;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.OnResultCallback;
import unnamed.RequestCallback;

@Route(path = "/adConfig/service")
public class OsAdConfigServiceImpl implements OsAdConfigService {
    public static final int STATUS_CLOSED = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Integer> closeCounts = new HashMap<>();

    @Override
    public void init(Context context) {
    }

    private void answer(RequestCallback callback) {
        if (callback != null) {
            handler.post(callback::onSuccess);
        }
    }

    @Override
    public void init(Context context, String position, RequestCallback callback) {
        answer(callback);
    }

    @Override
    public void requestConfig() {
    }

    @Override
    public void requestConfig(String channel, RequestCallback callback) {
        answer(callback);
    }

    @Override
    public void requestAdConfig(Context context, String position, RequestCallback callback) {
        answer(callback);
    }

    @Override
    public void requestYywConfig(String position, RequestCallback callback) {
        answer(callback);
    }

    @Override
    public void loadLocalConfig(Context context, String fileName) {
    }

    @Override
    public void refreshNoAdState(Activity activity, String from, RequestCallback callback) {
        answer(callback);
    }

    @Override
    public int getAdStatus(String position) {
        return STATUS_CLOSED;
    }

    @Override
    public int getAdState(String position) {
        return getAdStatus(position);
    }

    @Override
    public int V(String position) {
        return getAdStatus(position);
    }

    @Override
    public int getAbType(String position) {
        return getAdStatus(position);
    }

    @Override
    public int getConfigInt(String key) {
        return STATUS_CLOSED;
    }

    @Override
    public boolean isAvailable(String position) {
        return getAdStatus(position) == 0;
    }

    @Override
    public <T> T getConfig(String position) {
        return null;
    }

    @Override
    public synchronized void recordAdClose(String position) {
        if (position == null) {
            return;
        }
        Integer count = closeCounts.get(position);
        closeCounts.put(position, count == null ? 1 : count + 1);
    }

    @Override
    public void updateConfig(String position) {
    }

    @Override
    public synchronized void resetHeader() {
    }

    @Override
    public synchronized void resetAdCloseClick() {
        closeCounts.clear();
    }

    @Override
    public void release() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public synchronized void clearCache() {
        closeCounts.clear();
    }

    /** No ad server: nothing loads, the callback hears so on the main thread. */
    @Override
    public void loadAd(int adsenseId, OnResultCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onResult(false, new ArrayList<>()));
        }
    }

    @Override
    public void showAd(Context context, int adsenseId) {
    }

    @Override
    public void hideAd(Context context, int adsenseId) {
    }

    @Override
    public void showAdContent(Context context, String text, String adsenseId) {
    }
}
