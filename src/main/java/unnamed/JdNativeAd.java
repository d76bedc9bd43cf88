/*
 * Wraps a JADNative ad so it can serve as a NativeAdSource. The constructor makes sure the SDK is
 * initialised for the config's appId and builds a 16:9 slot sized to the screen width. loadAd
 * resets the per-load flags and loads with this object as the listener. onLoadSuccess takes the
 * price and the first material, checks them through AdResultFactory.computeSize, and either fills
 * an HlNativeResponseImpl for the AdCallback4 or reports failure. bindNativeView registers the
 * views, and the first exposure and first click of each load are reported through
 * StatisticsManager; only after a report succeeds are they forwarded to adCallBackListener on the
 * UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hling.core.common.utils.MyUtils;
import com.hling.sdk.HlAdClient;
import com.hling.sdk.HlNativeAdView;
import com.hling.sdk.listener.HlMaterialType;
import com.hling.sdk.listener.HlNativeAdCallBackListener;
import com.hling.sdk.listener.HlNativeResponseImpl;
import com.hling.sdk.listener.HlNativeVideoListener;
import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.dl.model.JADSlot;
import com.jd.ad.sdk.nativead.JADNative;
import com.jd.ad.sdk.nativead.JADNativeInteractionListener;
import com.jd.ad.sdk.nativead.JADNativeLoadListener;

import java.util.List;

/**
 *
 * 封装京东广告信息
 */
public class JdNativeAd implements NativeAdSource, JADNativeLoadListener {
    public final Activity                                  activity;
    public final com.jd.ad.sdk.nativead.JADNative          jadNative;
    public final AdCallback4                               listener;
    public HlNativeVideoListener videoListener;
    /**
     * True from each loadAd until the first exposure callback, so exposure and price are reported
     * at most once per load.
     */
    public boolean        displayPending = true;
    /**
     * False from each loadAd until the first click callback, so a click is reported at most once
     * per load.
     */
    public boolean        clicked = false;
    public AdConfig       adConfig;
    /**
     * Starts as the SDK's raw price from onLoadSuccess and is replaced by the computed price once
     * that result succeeds.
     */
    public int            price = 0;
    public HlNativeResponseImpl                  nativeResponse;
    /**
     * The first entry of the loaded data list; fillNativeResponse reads it, so it must be set
     * before that call.
     */
    public JADMaterialData                       materialData;
    public HlNativeAdCallBackListener adCallBackListener;

    public JdNativeAd(Activity activity, AdConfig adConfig, AdCallback4 listener) {
        this.activity = activity;
        this.adConfig = adConfig;
        // Initialisation state is tracked per appId; a missing or false entry triggers init. If
        // init throws, the entry stays unset and the next construction tries again.
        Boolean b = HlAdClient.initSuccessMap.get(adConfig.appId);
        if (b == null || !b){
            try {
                SdkInitializer.initSdk(adConfig.appId);
                HlAdClient.initSuccessMap.put(adConfig.appId,true);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        this.listener = listener;

        //设置广告宽高和类型信息
        float density = MyUtils.getScreenWidthDip(activity);
        //按照16：9的比例广告图片大小
        int  adWidth = (int) density;
        // Example: a width of 360 gives a 360 x 202 slot, because 9/16 of 360 is 202.5 and the
        // cast truncates it.
        int  adHeight = (int) ((9f/16f) * density);

        JADSlot slot = new JADSlot
                .Builder()
                .setSlotID(adConfig.slotId)
                .setImageSize(adWidth,adHeight)
                .setAdType(2)//设置广告类型
                .build();
        jadNative = new com.jd.ad.sdk.nativead.JADNative(slot);
    }

    @Override
    public void setAdCallBackListener(HlNativeAdCallBackListener adCallBackListener) {
        this.adCallBackListener = adCallBackListener;
    }

    /**
     * 信息流广告视频监听
     *
     * @param listener 广告视频监听
     */
    @Override
    public void setVideoListener(HlNativeVideoListener listener) {
        videoListener = listener;
    }

    @Override
    public void bindNativeView(Context context, @NonNull HlNativeAdView nativeAdView, @NonNull ViewGroup renderedAd, @NonNull List<View> clickList) {
        // A null context leaves the view unbound; otherwise the context is cast to Activity, so it
        // must be one.
        if(context != null){
            //将renderedAd添加进nativeAdView
            nativeAdView.addView(renderedAd);
            jadNative.registerNativeView((Activity) context,nativeAdView,clickList,null,new JADNativeInteractionListener() {
                /**
                 * 广告点击回调
                 *
                 * @param view 广告点击View
                 */
                @Override
                public void onClick(View view) {
                    if (!clicked) {
                        clicked = true;

                        StatisticsManager.getInstance().report(adConfig, "report", "click", StatisticsManager.getInstance().getSessionId(), new ReportCallback() {
                            @Override
                            public void onSuccess() {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The listener is told about the click only after the
                                            // click report succeeds; a failed report drops the
                                            // notification.
                                            if(adCallBackListener != null) {
                                                adCallBackListener.onClickAd();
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


                /**
                 * 广告曝光回调
                 */
                @Override
                public void onExposure() {
                    // 上报曝光
                    if (displayPending) {
                        displayPending = false;

                        // The price is reported before the exposure report, using the field, which
                        // by then holds the computed price from onLoadSuccess.
                        adConfig.reportPrice(price);

                        StatisticsManager.getInstance().report(adConfig, "report", "", StatisticsManager.getInstance().getSessionId(), new ReportCallback() {
                            @Override
                            public void onSuccess() {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(adCallBackListener != null){
                                            adCallBackListener.onDisplayAd();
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

                /**
                 * 广告关闭回调
                 *
                 * @param view 广告点击View
                 */
                @Override
                public void onClose(View view) {

                }
            });
        }
    }

    /**
     * Sets the material type from the image count: exactly one image gives SINGLE_IMG and also
     * sets imgUrl, more than one gives GROUP_IMG, and none leaves 0. The price argument is only
     * forwarded to the listener.
     */
    public final void fillNativeResponse(int price) {
        nativeResponse = new HlNativeResponseImpl();
        nativeResponse.setTitle(materialData.getTitle());
        nativeResponse.setAdDescription(materialData.getDescription());

        int materialType = 0;
        List<String> imgList = materialData.getImageUrls();
        // The image list must be non-null, since its size is read without a check.
        if (imgList.size() == 1) {
            materialType = HlMaterialType.SINGLE_IMG.ordinal();
            nativeResponse.setImgUrl(imgList.get(0));
        } else if (imgList.size() > 1) {
            materialType = HlMaterialType.GROUP_IMG.ordinal();
        }
        nativeResponse.setImgList(imgList);
        nativeResponse.setMaterialType(materialType);
        // The response points back to this object, which is how a caller reaches bindNativeView
        // and release.
        nativeResponse.setIUnifiedNativeAd(this);

        listener.onSuccess(nativeResponse, "",adConfig, price);
    }

    @Override
    public void loadAd() {
        // Resetting both flags lets a reused instance report exposure and click again for the new
        // load.
        displayPending = true;
        clicked = false;
        jadNative.loadAd(this);
    }

    @Override
    public void onLoadFailure(int code, String msg) {
        // The error text combines the current time, message and code for the error report, and the
        // failure is then forwarded to the listener.
        String errorPath = "jdNative: " + "errorTime==" + TimeUtil2.getCurrentTime() + "==" +
                "errorMsg:" + msg + "==" +
                "errorCode==" + code;
        StatisticsManager.getInstance().reportError(adConfig, "error", "", StatisticsManager.getInstance().getSessionId(), errorPath);

        if (listener != null) {
            listener.onFailed(msg, code, "",adConfig);
        }
    }

    @Override
    public void onLoadSuccess() {
        // The price is read before the data list is checked, so it is updated even when the load
        // then fails with code 100.
        price = jadNative.getJADExtra().getPrice();
        List<JADMaterialData> adapterList = jadNative.getDataList();
        if (adapterList == null || adapterList.isEmpty()) {
            // An empty or null data list fails with code 100.
            listener.onFailed("", 100, "",adConfig);
            return;
        }
        materialData = adapterList.get(0);

        // The raw price is checked against the config: success fills the response with the
        // adjusted price, and otherwise the load fails with code 102.
        AdResult result = AdResultFactory.computeSize(adConfig, price);
        if (result.isSuccess()) {
            fillNativeResponse(result.getPrice());
            // The field is updated after the listener has already received the adjusted price as
            // an argument.
            price = result.getPrice();
        } else {
            listener.onFailed("", 102, "",adConfig);
        }
    }

    @Override
    public void release() {
        if (jadNative != null) {
            jadNative.destroy();
        }
    }
}
