/*
 * Drives a reward-video ad from request to display: the constructor validates its input and builds
 * the request parameters and controller, the AdCallback methods receive the result and pass it to
 * the RewardVideoListener, and showAd launches the player activity. State is shared through the
 * HjRewardVideoManager singleton, whose current ad and ready and showing flags are set by
 * onAdReach and showAd.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.halomobi.ssp.base.core.common.ConstantPool;
import com.halomobi.ssp.base.utils.HjRewardVideoManager;
import com.halomobi.ssp.base.utils.LogUtils;
import com.halomobi.ssp.base.utils.Utils;
import com.halomobi.ssp.sdk.AdManager;
import com.halomobi.ssp.sdk.listener.RewardVideoListener;
import com.halomobi.ssp.sdk.normal.RewardVideoActivity;

import java.util.List;

public abstract class RewardVideoAd implements AdCallback {

    public static final String       TAG = "RewardAd";
    private             AdData       mAd;
    public              AdErrorInfo  mErrorInfo;
    public AdController    mAdController;
    public AdParameter     mAdParameter;
    public RewardVideoListener mRewardVideoListener;
    private Context            mContext;

    /**
     * @param context  context
     * @param slotId   slot id
     * @param adType   ad type
     * @param listener the listener
     */
    public RewardVideoAd(Context context, String slotId, ConstantPool.AdType adType, RewardVideoListener listener) {
        // A null context or an empty slot id reports error 2 to the listener, if there is one, and
        // skips the rest of setup.
        if (checkParams(context, slotId, listener)) return;
        this.mRewardVideoListener = listener;
        this.mContext = context;
        mAdParameter = new AdParameter(AdConstants.appId, slotId, AdConstants.getVersion(), adType);
        mAdParameter.screenSize = Utils.getScreenSize(true);
        mErrorInfo = new AdErrorInfo();
        // The factory is initialised with the context before a controller is requested from it.
        AdControllerFactory.init(context);
        mAdController = AdControllerFactory.getController(context);
    }

    private void cacheVideo() {
        // Swaps the ad's video URL for the local caching proxy's URL; an uncached video is
        // precached, while a cached one is flagged and reported to the listener at once.
        HttpProxyCacheServer proxy = AdManager.getProxy(mAd.videoInfo.url);
        String proxyUrl = proxy.getProxyUrl(mAd.videoInfo.url);
        if (!proxy.isCached(mAd.videoInfo.url)) {
            Utils.preCache(proxyUrl);
        } else {
            mRewardVideoListener.onCacheSuccess();
            mAd.videoCached = true;
        }
        mAd.videoInfo.url = proxyUrl;
        LogUtils.e(TAG + "proxyUrl: " + mAd.videoInfo.url);
    }

    private boolean checkParams(Context context, String slotId,
                                RewardVideoListener listener) {
        if (context == null || TextUtils.isEmpty(slotId)) {
            if (listener != null) {
                listener.onError(2, "");
            }
            return true;
        }
        return false;
    }

    @Override
    public void onAdError(String errMsg, int errCode) {
        mRewardVideoListener.onError(errCode, errMsg);
        LogUtils.e(TAG + "errMsg : " + errMsg);
    }

    @Override
    public void onNativeAdReach(List<AdData> datas) {

    }

    @Override
    public void onAdReach(AdData ad) {
        LogUtils.e(TAG + "onAdReach ");
        mAd = ad;
        HjRewardVideoManager.getInstance().mAd = mAd;
        HjRewardVideoManager.getInstance().isReady = true;

        // The success callback goes through Utils.post rather than being called directly, unlike
        // the cache callback below.
        Utils.post(() -> mRewardVideoListener.onSuccess());

        mRewardVideoListener.onCacheFailed();
    }

    @Override
    public void onStart() {
        LogUtils.e(TAG + "onStart ");
    }


    /**
     * 显示广告
     */
    public void showAd() {
        // Does nothing until an ad has arrived or while an ad is already showing; after the
        // launch, the flags mark the ad as shown and no longer ready.
        if (null == mAd || HjRewardVideoManager.getInstance().isShow) {
            return;
        }
        Intent videoIntent = new Intent(mContext, RewardVideoActivity.class);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.getApplicationContext().startActivity(videoIntent);
        HjRewardVideoManager.getInstance().isShow = true;
        HjRewardVideoManager.getInstance().isReady = false;
    }
}
