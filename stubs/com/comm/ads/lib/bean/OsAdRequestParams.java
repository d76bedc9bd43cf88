/** Stand-in for the ad library's request parameters (ad position, host activity, splash container). */
package com.comm.ads.lib.bean;

import android.app.Activity;
import android.view.ViewGroup;

public class OsAdRequestParams {
    private Activity activity;
    private String adPosition;
    private String adPosition2;
    private String pageId;
    private boolean doubleSplash;
    private ViewGroup adContainer;

    public OsAdRequestParams setActivity(Activity activity) { this.activity = activity; return this; }
    public Activity getActivity() { return activity; }
    public OsAdRequestParams setAdPosition(String adPosition) { this.adPosition = adPosition; return this; }
    public String getAdPosition() { return adPosition; }
    public OsAdRequestParams setAdPosition2(String adPosition2) { this.adPosition2 = adPosition2; return this; }
    public String getAdPosition2() { return adPosition2; }
    public OsAdRequestParams setPageId(String pageId) { this.pageId = pageId; return this; }
    public String getPageId() { return pageId; }
    public OsAdRequestParams setDoubleSplash(boolean doubleSplash) { this.doubleSplash = doubleSplash; return this; }
    public boolean isDoubleSplash() { return doubleSplash; }
    public OsAdRequestParams setAdContainer(ViewGroup adContainer) { this.adContainer = adContainer; return this; }
    public ViewGroup getAdContainer() { return adContainer; }
}
