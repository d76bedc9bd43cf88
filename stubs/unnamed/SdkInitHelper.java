/** Stand-in for the Hling aggregating ad SDK's start of the ad SDKs (not served): there is nothing to start. */
package unnamed;

public final class SdkInitHelper {
    public static void init() {
    }

    public static void initHalomobi() {
    }

    public static void init(String appId) {
    }

    public static void initKsSdk(android.content.Context context, String appId) {
    }

    public static void initKuaishouSdk(android.content.Context context, String appId) {
    }

    public static void initSdk(android.content.Context context, String appId) {
    }

    public static void initKuaishou(android.content.Context context, String appId) {
    }

    public static void initBaiduSdk(String appId) {
    }
}
