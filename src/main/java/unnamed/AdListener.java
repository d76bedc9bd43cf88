/*
 * Every method is a default that does nothing, so a listener overrides only what it reacts to.
 * Each method hands back the ad model, which can be null.
 */
package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/**
 * Callback of one ad request (OsAdLibService.loadAd/requestAd). onAdSuccess delivers a filled ad, onAdError
 * a request that ended without one (no fill, timeout, switched off); the others follow a shown ad.
 */
public interface AdListener {
    default void onAdSuccess(OsAdCommModel<?> model) {
    }

    /**
     * AdManager2 calls this with a null model and errorCode -1 when it finds no ad service.
     */
    default void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
    }

    default void onAdExposed(OsAdCommModel<?> model) {
    }

    default void onAdClicked(OsAdCommModel<?> model) {
    }

    default void onAdClose(OsAdCommModel<?> model) {
    }

    default void onAdNext(OsAdCommModel<?> model) {
    }

    default void onAdAnimShowNext(OsAdCommModel<?> model) {
    }

    default void onAdVideoComplete(OsAdCommModel<?> model) {
    }

    default void onImageLoadEnd(OsAdCommModel<?> model) {
    }

    default void onAdSkipped(OsAdCommModel<?> model) {
    }

    default void onAdStatusChanged(OsAdCommModel<?> model) {
    }

    /**
     * The three strings are passed through as the caller gives them.
     */
    default void onStartActivity(OsAdCommModel<?> model, String first, String second, String third) {
    }
}
