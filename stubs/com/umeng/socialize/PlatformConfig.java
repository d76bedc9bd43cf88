/** Stand-in for Umeng share's platform keys: kept, used by nothing here. */
package com.umeng.socialize;

/**
 * Keeps only app ids; secrets and file provider authorities are dropped, unlike Umeng.
 */
public class PlatformConfig {
    private static String weixinAppId;
    private static String qqAppId;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
        qqAppId = appId;
    }

    public static void setQQFileProvider(String authority) {
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }

    public static String getQqAppId() {
        return qqAppId;
    }
}
