/*
 * Receives the splash request's result and, through the same type, the splash ad events of the ad
 * SDK adapters. Only onSuccess and onFailure must be written; every other method has a default.
 */
package unnamed;

import com.obbevex.main.modules.flash.entitys.QjSplashEntity;

/** Result of the splash-image request (AppConfigManager.requestSplash). */
public interface SplashCallback {
    void onSuccess(QjSplashEntity splash);

    void onFailure();

    /**
     * onSplashLoaded and onSplashFailed only forward to onSuccess and onFailure, so an implementer
     * overrides those two and both naming styles reach it.
     */
    default void onSplashLoaded(QjSplashEntity splash) {
        onSuccess(splash);
    }

    default void onSplashFailed() {
        onFailure();
    }

    // The ad SDK adapters' splash ads (BaiduSplashAd) report to a SplashCallback too; an image-only caller ignores them.
    default void onAdSuccess(AdConfig adConfig, String source, int price) {
    }

    default void onAdFailed(String message, int code, String source, AdConfig adConfig) {
    }

    default void onAdShow(AdConfig adConfig) {
    }

    default void onAdClick(AdConfig adConfig) {
    }

    default void onCloseAd() {
    }
}
