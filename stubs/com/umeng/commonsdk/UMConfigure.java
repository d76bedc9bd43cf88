/** Stand-in for Umeng's common SDK setup: remembers that it was set up, sends nothing. */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Records the app key and channel and marks itself set up, but sends nothing; log and encryption
 * switches are ignored, unlike Umeng.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean preInitialized;
    private static boolean initialized;
    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String key, String channelName) {
        preInitialized = true;
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static boolean isPreInit() {
        return preInitialized;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
