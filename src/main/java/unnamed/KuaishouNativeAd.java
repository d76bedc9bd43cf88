/*
 * Adapts a native feed ad from the ad SDK's KsLoadManager to the app's NativeAdSource contract.
 * The constructor initializes the SDK for the app id and builds a one-ad KsScene from posId;
 * loadAd asks the load manager, which answers through onNativeAdLoad or onError. On load, the
 * first ad's eCPM goes through AdResultFactory.evaluate: a win reports bid prices to the ad,
 * builds an HlNativeResponseImpl and hands it to callback.onLoaded, while a loss reports an
 * exposure failure and fails with code 102. Later bindAdView registers the caller's views, after
 * which show, click and video events reach the listeners set by setCallBackListener and
 * setVideoListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hling.sdk.HlAdClient;
import com.hling.sdk.HlNativeAdView;
import com.hling.sdk.listener.HlMaterialType;
import com.hling.sdk.listener.HlNativeAdCallBackListener;
import com.hling.sdk.listener.HlNativeResponseImpl;
import com.hling.sdk.listener.HlNativeVideoListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 快手信息流广告
 */
public class KuaishouNativeAd implements NativeAdSource, KsLoadManager.NativeAdListener {

    public HlNativeResponseImpl nativeResponse;
    public HlNativeAdCallBackListener callBackListener;
    public HlNativeVideoListener videoListener;
    public AdCallback4 callback;
    public KsNativeAd nativeAd;
    public KsScene scene;
    public Activity activity;
    public Map<View, KsAppDownloadListener> downloadListeners = new WeakHashMap<>();
    /**
     * True until the first onAdShow and never reset in this class, so only the first show of this
     * instance is reported.
     */
    public boolean showPending = true;
    /**
     * Set by the first click and never reset here, so later clicks on this instance are ignored.
     */
    public boolean clicked = false;
    /**
     * Holds the SDK's raw eCPM after a load, then the evaluated price after a win; onAdShow copies
     * it into adInfo.
     */
    public int ecpm = 0;
    public AdConfig adInfo;

    public KuaishouNativeAd(Activity activity, AdConfig adInfo, AdCallback4 callback) {
        this.activity = activity;
        this.callback = callback;
        this.adInfo = adInfo;
        // Init runs on every construction; failures are printed and swallowed, and the success
        // flag is set only when initKuaishou returns normally.
        try {
            SdkInitHelper.initKuaishou(activity, adInfo.appId);
            HlAdClient.initSuccessMap.put(adInfo.appId, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Long.parseLong sits outside the try, so a non-numeric posId makes the constructor throw;
        // adNum(1) asks for a single ad.
        scene = new KsScene.Builder(Long.parseLong(adInfo.posId)).adNum(1).build();
    }


    @Override
    public void setCallBackListener(HlNativeAdCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public void setVideoListener(HlNativeVideoListener videoListener) {
        this.videoListener = videoListener;
    }


    @Override
    public void bindAdView(Context context, @NonNull HlNativeAdView hlNativeAdView, @NonNull ViewGroup viewGroup, @NonNull List<View> list) {
        // Does nothing until onNativeAdLoad has stored an ad; the container is added to
        // hlNativeAdView only after its interaction is registered.
        if (nativeAd != null) {
            registerInteraction(context, viewGroup, list, nativeAd);
            hlNativeAdView.addView(viewGroup);
        }
    }

    public final void registerInteraction(Context context, ViewGroup container, List<View> clickView, KsNativeAd ad) {
        // context must be an Activity, since it is cast here and again in the report callbacks
        // that post to its UI thread.
        ad.registerViewForInteraction((Activity) context, container, clickView, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                // Only the first click goes through; onClickAd runs on the UI thread after the
                // statistics report succeeds, and not at all if that report fails.
                if (clicked) {
                    return;
                }
                clicked = true;
                StatisticsManager.getInstance().report(adInfo, "report", "click", StatisticsManager.getInstance().getCommonParams(), new ReportCallback() {
                    @Override
                    public void onSuccess() {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callBackListener != null) {
                                    callBackListener.onClickAd();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError() {

                    }
                });
            }


            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                return false;
            }

            @Override
            public void onAdShow(KsNativeAd ksNativeAd) {
                // First show only: the eCPM saved at load is written into adInfo before the report
                // is sent, and onDisplayAd follows only when the report succeeds.
                if (showPending) {
                    showPending = false;
                    adInfo.setEcpm(ecpm);
                    StatisticsManager.getInstance().report(adInfo, "report", "", StatisticsManager.getInstance().getCommonParams(), new ReportCallback() {
                        @Override
                        public void onSuccess() {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (callBackListener != null) {
                                        callBackListener.onDisplayAd();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }
        });
        // Uses the nativeAd field instead of the ad parameter; bindAdView passes that same field,
        // so both name one ad.
        nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                Logger.d("====onVideoPlayStart====");
                // videoListener is null until setVideoListener is called, so video events are
                // dropped before that.
                if (videoListener != null) {
                    videoListener.onVideoStart();
                }
            }

            @Override
            public void onVideoPlayPause() {
            }

            @Override
            public void onVideoPlayResume() {
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
            }

            @Override
            public void onVideoPlayComplete() {
                if (videoListener != null) {
                    videoListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoPlayReady() {
                Logger.d("====onVideoPlayReady====");
            }
        });
    }


    /**
     * Copies the loaded ad's app name, description, icon URL, download flag, image URLs and
     * material type into a new HlNativeResponseImpl, then reports it through callback.onLoaded
     * with the given price rather than the ecpm field.
     */
    public void buildResponse(int ecpm) {
        nativeResponse = new HlNativeResponseImpl();
        // Empty names and icon URLs are skipped, leaving the response's defaults in place.
        if (!TextUtils.isEmpty(nativeAd.getAppName())) {
            nativeResponse.setAppName(nativeAd.getAppName());
        }

        nativeResponse.setAdDescription(nativeAd.getAdDescription());
        if (!TextUtils.isEmpty(nativeAd.getAppIconUrl())) {
            nativeResponse.setAppIconUrl(nativeAd.getAppIconUrl());
        }

        if (nativeAd.getInteractionType() == 1) {// 广告类型 1：应用下载
            nativeResponse.setDownLoadType(true);
        }
        List<KsImage> imgList = nativeAd.getImageList();
        List<String> list = new ArrayList<>();
        // A null or empty image list yields an empty URL list, never null.
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                list.add(imgList.get(i).getImageUrl());
            }
        }
        nativeResponse.setImgList(list);
        // Material types other than 1, 8, 2 and 3 keep index 0, the first HlMaterialType constant.
        int materialTypeIndex = 0;
        int materialType = nativeAd.getMaterialType();//1、8：视频 2：单图 3：组图
        // Video ads also get a video view, built with dataFlowAutoStart enabled and
        // videoAutoPlayType 1, and created with the stored activity rather than the bind context.
        if (materialType == 1 || materialType == 8) {
            //视频
            materialTypeIndex = HlMaterialType.VIDEO.ordinal();
            nativeResponse.setVideoUrl(nativeAd.getVideoUrl());
            KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                    .dataFlowAutoStart(true)
                    .videoAutoPlayType(1)
                    .build();
            View view = nativeAd.getVideoView(activity, videoPlayConfig);
            nativeResponse.setVideoView(view);
        } else if (materialType == 2) {
            materialTypeIndex = HlMaterialType.SINGLE_IMG.ordinal();
        } else if (materialType == 3) {
            materialTypeIndex = HlMaterialType.GROUP_IMG.ordinal();
        }
        nativeResponse.setMaterialType(materialTypeIndex);
        // Links the response back to this source before it is handed to the callback.
        nativeResponse.setIUnifiedNativeAd(this);
        callback.onLoaded(nativeResponse, "sdk_kuaishou", adInfo, ecpm);
    }

    @Override
    public void loadAd() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager fails at once with code 100 instead of waiting for an SDK callback.
        if (null != loadManager) {
            loadManager.loadNativeAd(scene, this);
        } else {
            callback.onFailed("ks:loadError", 100, "sdk_kuaishou", adInfo);
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void onError(int code, String msg) {
        // SDK load errors are reported to statistics with a timestamp, then passed on with the
        // SDK's own code and message.
        String errorMsg = "ksNative: errorTime==" + TimeUtil2.getCurrentTime() + "==errorMsg:" + msg + "==errorCode==" + code;
        StatisticsManager.getInstance().reportMessage(adInfo, "error", "", StatisticsManager.getInstance().getCommonParams(), errorMsg);
        callback.onFailed("" + msg, code, "sdk_kuaishou", adInfo);
    }

    @Override
    public void onNativeAdLoad(@Nullable List<KsNativeAd> adList) {
        // An empty result and a missing or finishing activity both fail with code 100 and the same
        // message text.
        if (adList == null || adList.isEmpty()) {
            String errorMsg = "ksSplash: errorTime==" + TimeUtil2.getCurrentTime() + "==errorMsg:请求adList为空";
            StatisticsManager.getInstance().reportMessage(adInfo, "error", "", StatisticsManager.getInstance().getCommonParams(), errorMsg);
            callback.onFailed("" + errorMsg, 100, "sdk_kuaishou", adInfo);
            return;
        }
        if (activity == null || activity.isFinishing()) {
            String errorMsg = "ksSplash: errorTime==" + TimeUtil2.getCurrentTime() + "==errorMsg:请求adList为空";
            StatisticsManager.getInstance().reportMessage(adInfo, "error", "", StatisticsManager.getInstance().getCommonParams(), errorMsg);
            callback.onFailed("" + errorMsg, 100, "sdk_kuaishou", adInfo);
            return;
        }
        try {
            if (adList.size() > 0) {

                nativeAd = adList.get(0);
                int realPrice = nativeAd.getECPM();

                this.ecpm = realPrice;
                // evaluate decides win or loss from adInfo and the raw eCPM; e.g. raw 300 winning
                // at price 250 calls setBidEcpm(300, 250), loads with 250 and leaves ecpm at 250
                // for onAdShow.
                AdResult adResult = AdResultFactory.evaluate(adInfo, ecpm);
                if (adResult.isWin()) {
                    nativeAd.setBidEcpm(this.ecpm, adResult.getPrice());
                    buildResponse(adResult.getPrice());
                    ecpm = adResult.getPrice();
                } else {
                    //竞价失败
                    nativeAd.setBidEcpm(adResult.getPrice(), this.ecpm);
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    adExposureFailedReason.winEcpm = adResult.getPrice();
                    nativeAd.reportAdExposureFailed(2, adExposureFailedReason);
                    callback.onFailed("", 102, "sdk_kuaishou", adInfo);
                }
            }

        } catch (Exception e) {
            callback.onFailed("ks:catchError" + e, 100, "sdk_kuaishou", adInfo);
        }
    }
}
