/** Stand-in for ByteDance AppLog (statistics): instances record nothing beyond what the app reads back. */
package com.bytedance.applog;

public final class AppLog {
    private static boolean encryptAndCompress;

    private AppLog() {
    }

    public static IAppLogInstance newInstance() {
        return new LocalAppLogInstance();
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static boolean getEncryptAndCompress() {
        return encryptAndCompress;
    }
}
