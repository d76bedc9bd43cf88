/**
 * Stand-in for the ad library: no ad network is reachable here, so every request answers no fill
 * (onAdError with the request's model) on the main thread, and the app goes on without the ad.
 */
package com.comm.ads.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;

import unnamed.AdListener;

@Route(path = "/adLib/service")
public class OsAdLibServiceImpl implements OsAdLibService {
    public static final int CODE_NO_FILL = 20001;
    public static final String MSG_NO_FILL = "no fill";
    private static final String TAG = "OsAdLib";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean enabled = true;
    private OsInitParamModel initParam;

    @Override
    public void init(Context context) {
    }

    @Override
    public void init(OsInitParamModel initParam) {
        this.initParam = initParam;
    }

    @Override
    public void loadAd(OsAdRequestParams params, AdListener listener) {
        final OsAdCommModel<Object> model = new OsAdCommModel<>(params);
        Log.d(TAG, "no fill for position " + model.getAdPosition() + (enabled ? "" : " (ads off)"));
        if (listener == null) {
            return;
        }
        handler.post(() -> listener.onAdError(model, CODE_NO_FILL, MSG_NO_FILL));
    }

    @Override
    public void requestAd(OsAdRequestParams params, AdListener listener) {
        loadAd(params, listener);
    }

    @Override
    public void L1(OsAdRequestParams params, AdListener listener) {
        loadAd(params, listener);
    }

    @Override
    public void loadAd(OsAdRequestParams params) {
        loadAd(params, null);
    }

    @Override
    public void preloadAd(OsAdRequestParams params) {
        loadAd(params, null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setDebug(boolean debug) {
    }

    @Override
    public void setGlobalConfig(Object config) {
    }

    @Override
    public void setBdAdConfig(boolean open) {
    }
}
