/*
 * Wraps a JD feed ad as a native ad source. The constructor initialises the vendor SDK once per
 * app id and builds a slot that is screen-width wide with a 3:2 aspect ratio. loadAd resets the
 * one-shot flags and starts loading with this object as the listener. A rendered view is passed on
 * as success only if its bid price passes AdResultFactory's check; otherwise the listener gets
 * failure code 102. Load failures are reported both to StatisticsManager and to the listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.hling.core.common.utils.MyUtils;
import com.hling.sdk.HlAdClient;
import com.jd.ad.sdk.dl.model.JADSlot;
import com.jd.ad.sdk.feed.JADFeed;
import com.jd.ad.sdk.feed.JADFeedListener;

public class JadNativeAd implements ApiNativeAdSource, JADFeedListener {
    public final Activity activity;
    public AdConfig adConfig;
    public View adView;
    public final JADFeed feed;
    public final AdEventListener listener;
    /**
     * True until the first exposure of the current load has been reported; it guards onExposure
     * the same way clicked guards onClick.
     */
    public boolean exposed = true;
    public boolean clicked = false;

    public JadNativeAd(final Activity activity, final AdConfig bean, final AdEventListener listener) {
        this.activity = activity;
        this.adConfig = bean;
        // initSuccessMap is shared by every instance. A missing or false entry triggers init. If
        // init throws, no entry is written, so the next construction tries again.
        Boolean isInit = HlAdClient.initSuccessMap.get(bean.appId);
        if (isInit == null || !isInit) {
            try {
                SdkInitHelper.init(bean.appId);
                HlAdClient.initSuccessMap.put(bean.appId, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.listener = listener;
        float width = MyUtils.getScreenWidthDip(activity);
        // Height is two thirds of the width, so a 360dp-wide screen gives a 360×240dp slot.
        float mHeight = width / 1.5f;
        JADSlot slot = new JADSlot.Builder()
                .setSlotID(bean.slotId)
                .setSize(width, mHeight).build();
        feed = new JADFeed(activity, slot);
    }

    @Override
    public void loadAd() {
        // Resetting both flags lets each load report one exposure and one click.
        exposed = true;
        clicked = false;
        feed.loadAd(this);
    }

    @Override
    public void release() {
        if (feed != null) {
            feed.destroy();
        }
    }

    @Override
    public void onLoadSuccess() {

    }

    @Override
    public void onLoadFailure(int i, String s) {
        String errorTime = TimeUtil2.getCurrentTime();
        String errorCode = i + "";
        String errorMsg = s;
        String oid = "";
        String traceId = StatisticsManager.getInstance().getRequestId();
        // Builds one reason string from the time, message and code for the statistics report.
        String reason = "jdNative: errorTime==" + errorTime + "==errorMsg:" + errorMsg + "==errorCode==" + errorCode;
        StatisticsManager.getInstance().reportFailure(this.adConfig, "error", oid, traceId, reason);
        if (listener != null) {
            listener.onFailure(s, i, "", adConfig);
        }
    }

    @Override
    public void onRenderSuccess(View view) {
        // The price comes from the feed's extra data after rendering, so it is read here rather
        // than on load.
        int price = feed.getExtra().getPrice();
        Logger.d("===price===" + price + "===bean.minPrice====" + adConfig.minPrice);
        adView = view;
        // The config and the price decide the outcome: a valid result delivers the view, anything
        // else becomes failure 102 with an empty message.
        if (AdResultFactory.computeSize(adConfig, price).isValid()) {
            listener.onSuccess(this.adView, "", adConfig, price);
        } else {
            listener.onFailure("", 102, "", adConfig);
        }

    }

    @Override
    public void onRenderFailure(int i, String s) {
    }

    @Override
    public void onClick() {
        if (!clicked) {
            clicked = true;
            listener.onClicked(adView, adConfig);
        }
    }

    @Override
    public void onClose() {
        listener.onADClose(adView);
    }

    @Override
    public void onExposure() {
        if (exposed) {
            exposed = false;
            listener.onExposed(adView, "", adConfig);
        }
    }
}
