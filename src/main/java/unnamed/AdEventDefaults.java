/*
 * Supplies one static method for each ad callback, each taking an AdListener and the OsAdCommModel
 * of the ad. Every body is empty, so a callback routed here does nothing and reads neither
 * argument. None of the methods returns a value or keeps any state, so they can be called in any
 * order and any number of times.
 */
package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

import kotlin.jvm.JvmDefault;

public final class AdEventDefaults {
    @JvmDefault
    public static void onAdShow(AdListener adListener, OsAdCommModel osAdCommModel) {
    }

    public static void onAdExpose(AdListener adListener, OsAdCommModel osAdCommModel) {
    }

    @JvmDefault
    public static void onAdClick(AdListener adListener, OsAdCommModel osAdCommModel) {
    }

    @JvmDefault
    public static void onAdClose(AdListener adListener, OsAdCommModel osAdCommModel) {
    }

    @JvmDefault
    public static void onAdSkip(AdListener adListener, OsAdCommModel osAdCommModel) {
    }

    @JvmDefault
    public static void onAdFinish(AdListener adListener, OsAdCommModel osAdCommModel) {
    }

    @JvmDefault
    public static void onAdError(AdListener adListener, OsAdCommModel osAdCommModel, String str, String str1, String str2) {
    }

    public static void onAdVideoComplete(AdListener adListener, OsAdCommModel osAdCommModel) {
    }

    public static void onAdNext(AdListener adListener, OsAdCommModel osAdCommModel) {
    }

    public static void onImageLoadEnd(AdListener adListener, OsAdCommModel osAdCommModel) {
    }

    /**
     * The action, url and extra values are discarded, so calling this starts no activity and opens
     * no link.
     */
    public static void onStartActivity(AdListener adListener, OsAdCommModel osAdCommModel, String action, String url, String extra) {
    }

    public static void onAdAnimShowNext(AdListener adListener, OsAdCommModel osAdCommModel) {
    }

    public static void onAdSkipped(AdListener adListener, OsAdCommModel osAdCommModel) {
    }

    public static void onAdStatusChanged(AdListener adListener, OsAdCommModel osAdCommModel) {
    }
}
