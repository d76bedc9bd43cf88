/** Stand-in for the JD ad SDK's feed ad (the SDK is not served): loading answers no fill. */
package com.jd.ad.sdk.feed;

import android.content.Context;

import com.jd.ad.sdk.dl.model.JADSlot;

public class JADFeed {
    /** The loaded ad's extra data: its price. */
    public static class Extra {
        public int getPrice() {
            return 0;
        }
    }

    public JADFeed(Context context, JADSlot slot) {
    }

    public void loadAd(JADFeedListener listener) {
        listener.onLoadFailure(0, "no fill");
    }

    public Extra getExtra() {
        return new Extra();
    }

    public void destroy() {
    }
}
