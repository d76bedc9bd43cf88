/** Stand-in for the Halomobi ad SDK's file helper (the SDK is not served): closes what it is given, quietly. */
package com.halomobi.ssp.base.utils;

import java.io.Closeable;

public final class FileUtils {
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
