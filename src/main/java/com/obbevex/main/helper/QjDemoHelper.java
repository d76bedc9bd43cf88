/*
 * Keeps one static flag that loadLibrary sets and isLoaded reports; it starts false, and nothing
 * here ever clears it.
 */
package com.obbevex.main.helper;

/**
 * Stand-in for the device-identifier SDK helper: its native library is not available here, so loading it
 * only records that it was asked for.
 */
public final class QjDemoHelper {
    private static boolean loaded = false;

    private QjDemoHelper() {
    }

    public static void loadLibrary() {
        loaded = true;
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
