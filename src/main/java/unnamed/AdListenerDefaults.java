/*
 * Holds empty static bodies for ad callback events. Each takes an AdCallback first, then the ad
 * model and any event data. All eight bodies are empty, so calling any of them changes no state.
 */
package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

import kotlin.jvm.JvmDefault;

public final class AdListenerDefaults {
    @JvmDefault
    public static void onAdLoaded(unnamed.AdCallback this_, OsAdCommModel adCommModel) {
    }

    @JvmDefault
    public static void onAdClicked(unnamed.AdCallback this_, OsAdCommModel adCommModel) {
    }

    @JvmDefault
    public static void onAdClosed(unnamed.AdCallback this_, OsAdCommModel adCommModel) {
    }

    @JvmDefault
    public static void onAdShown(unnamed.AdCallback this_, OsAdCommModel adCommModel) {
    }

    @JvmDefault
    public static void onAdFailed(unnamed.AdCallback this_, OsAdCommModel adCommModel) {
    }

    @JvmDefault
    public static void onAdReport(unnamed.AdCallback this_, OsAdCommModel adCommModel, String event, String label, String extra) {
    }

    @JvmDefault
    public static void onAdStateChanged(unnamed.AdCallback this_, OsAdCommModel adCommModel, String state, boolean enabled, boolean forced) {
    }

    /**
     * totalItemCount and message arrive as strings and type as an int; the body does nothing with
     * them.
     */
    @JvmDefault
    public static void onAdProgress(AdCallback this_, OsAdCommModel adCommModel, String totalItemCount, String message, String entranceFrom, int type) {
    }
}
