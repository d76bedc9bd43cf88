/** Stand-in for the Halomobi ad SDK's utilities (the SDK is not served): the application context, the screen size, main-thread posts, its preferences, response bodies read as text. */
package com.halomobi.ssp.base.utils;

import android.content.Context;

public final class Utils {
    /** The screen size in pixels (width, height), or in dp when asked. */
    public static int[] getScreenSize(boolean dp) {
        android.util.DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        float scale = dp ? metrics.density : 1f;
        return new int[]{(int) (metrics.widthPixels / scale), (int) (metrics.heightPixels / scale)};
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }

    /** Nothing is cached ahead (the video cache stand-in caches nothing). */
    public static void preCache(String url) {
    }

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The SDK's own preferences. */
    public static android.content.SharedPreferences getSp() {
        return getContext().getSharedPreferences("halomobi_sdk", Context.MODE_PRIVATE);
    }

    /** The response body's stream, unzipped where the server sent it gzip-encoded. */
    public static java.io.InputStream decodeInputStream(java.io.InputStream stream, String contentEncoding) throws java.io.IOException {
        return stream != null && "gzip".equalsIgnoreCase(contentEncoding) ? new java.util.zip.GZIPInputStream(stream) : stream;
    }

    /** The whole stream as UTF-8 text ("" for none). */
    public static String parseInputString(java.io.InputStream stream) throws java.io.IOException {
        if (stream == null) {
            return "";
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toString("UTF-8");
    }
}
