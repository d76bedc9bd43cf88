/*
 * Network helpers for the location code. isNetworkConnected delegates to NetworkHelper with the
 * caller's context. getNetworkType ignores any caller context and classifies the active network of
 * the application held by AppContextHolder2.
 */
package com.ralsarix.location.utils.libary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.AppContextHolder2;
import unnamed.NetworkHelper;

/** The locator's network state: connected or not, and the kind of the active network. */
public final class LbsNetworkUtils {

    public enum NetworkType {
        NETWORK_WIFI("wifi"), NETWORK_MOBILE("mobile"), NETWORK_NO("none"), NETWORK_UNKNOWN("unknown");

        /**
         * Short lowercase label for each type, e.g. "wifi" for NETWORK_WIFI.
         */
        private final String typeName;

        NetworkType(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    private LbsNetworkUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkHelper.isConnected(context);
    }

    /** the active network of the application that the location service holds */
    public static NetworkType getNetworkType() {
        Context context = AppContextHolder2.getApplication();
        // When no application is held yet, the type is unknown rather than none.
        if (context == null) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        // Any connected network other than Wi-Fi or mobile, such as Ethernet, counts as unknown.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NetworkType.NETWORK_MOBILE : NetworkType.NETWORK_UNKNOWN;
    }
}
