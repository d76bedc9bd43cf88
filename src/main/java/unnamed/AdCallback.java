package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

import java.util.List;

/**
 * A callback of the ad library: the listener of one ad (AdListener) with the SDK's request, event, download and
 * mini-program steps (NoOpAdCallback, AdStatisticsProxy), and the render steps of the earlier ad kit.
 */
public interface AdCallback extends AdListener {

    /**
     * 广告请求开始
     */
    default void onStart() {
    }

    /**
     * 广告渲染完毕
     */
    default void onFloatAdReach(List<AdData> adData) {
    }

    /**
     * 广告渲染完毕
     */
    default void onNativeAdReach(List<AdData> adData) {
    }

    /**
     * 广告渲染完毕,回调广告
     */
    default void onAdReach(AdData adData) {
    }


    /**
     * 广告错误
     *
     * @param errorMessage 错误消息内容
     */
    default void onAdError(String errorMessage, int code) {
    }

    default void onAdRequest(OsAdCommModel<?> model) {
    }

    default void onAdLoadFinished(OsAdCommModel<?> model) {
    }

    default void onAdEvent(OsAdCommModel<?> model) {
    }

    default void startDownload(OsAdCommModel<?> model, String downloadUrl, boolean silent, boolean install) {
    }

    default void startWxMiniProgram(OsAdCommModel<?> model, String appId, String username, String path, int miniType) {
    }

    /** The steps of a full-screen video ad of the aggregating SDK (KuaishouFullScreenAd). */
    default void onAdSuccess(String source, AdConfig adConfig, int price) {
    }

    default void onAdFailed(String message, int code, String source, AdConfig adConfig) {
    }

    default void onAdShow(AdConfig adConfig) {
    }

    default void onAdClick(AdConfig adConfig) {
    }

    default void onPlayEnd() {
    }

    default void onAdClose() {
    }
}
