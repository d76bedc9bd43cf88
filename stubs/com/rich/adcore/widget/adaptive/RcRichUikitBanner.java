/**
 * Stand-in for the rich ad SDK's banner (the SDK is not served): Android's ViewFlipper with one page a view, made by
 * the page maker; start turns the pages when there is more than one.
 */
package com.rich.adcore.widget.adaptive;

import android.content.Context;
import android.widget.ViewFlipper;

import java.util.List;

public class RcRichUikitBanner extends ViewFlipper {
    public RcRichUikitBanner(Context context) {
        super(context);
    }

    public <T> void setPages(List<T> pages, RcBannerViewHolder<T> holder) {
        removeAllViews();
        if (pages != null) {
            for (int i = 0; i < pages.size(); i++) {
                addView(holder.createView(getContext(), i, pages.get(i)));
            }
        }
    }

    public void start() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
