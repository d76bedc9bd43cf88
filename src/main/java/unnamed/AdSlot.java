/*
 * A plain holder filled field by field; isReady is the inverse of prefetch, and prefetch defaults
 * to false, so an untouched slot is ready.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

/**
 * A native ad asked for by an H5 page: the page's activity and web view, the tag the page gave, the ad
 * position, and whether it is only fetched ahead (shown once the page asks) or shown at once.
 */
public class AdSlot {
    public Activity activity;
    public WebView webView;
    public String tag;
    public String position;
    public boolean prefetch;

    /** true when the ad goes on the page as soon as it is loaded. */
    public boolean isReady() {
        return !prefetch;
    }
}
