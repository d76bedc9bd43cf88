/*
 * Holds only a static fallback, and its private constructor keeps it from being instantiated.
 */
package unnamed;

import android.util.Log;

/** The default handling of a DownloadListener3's failed download: it is logged, and the caller gets no file. */
public final class DownloadListeners {
    private DownloadListeners() {
    }

    /**
     * The listener argument is never called, so only the message reaches the log, under the
     * DownloadListener3 tag.
     */
    public static void onError(DownloadListener3 listener, String msg) {
        Log.w("DownloadListener3", "download failed: " + msg);
    }
}
