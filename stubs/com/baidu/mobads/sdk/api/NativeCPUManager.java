// Stand-in for the Baidu content-union SDK's NativeCPUManager (an ad SDK, not served): a feed request answers no
// fill, on the main thread, as an empty SDK would. Only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public static final int NO_FILL = 3;

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        // pageIndex, channelId and showAd are ignored; every call answers onAdError and never
        // onAdLoaded.
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no fill", NO_FILL));
        }
    }

    public interface CPUAdListener {
        void onAdError(String message, int errorCode);

        void onAdLoaded(List<IBasicCPUData> list);

        void onDisLikeAdClick(int position, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);
    }

    public interface DataPostBackListener {
        void postback(org.json.JSONObject data);
    }
}
