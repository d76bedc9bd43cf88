/** Stand-in for ByteDance AppLog (statistics): the events of all instances are recorded here, in order, and sent nowhere. */
package com.bytedance.applog;

public final class AppLog {
    private static boolean encryptAndCompress;
    private static final java.util.List<String> EVENTS = new java.util.ArrayList<>();

    static synchronized void record(String event) {
        EVENTS.add(event);
    }

    /** the events given so far, one line each: "<name> <params as JSON>" */
    public static synchronized java.util.List<String> recordedEvents() {
        // A copy is returned, so events recorded later don't change a list already taken.
        return new java.util.ArrayList<>(EVENTS);
    }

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
