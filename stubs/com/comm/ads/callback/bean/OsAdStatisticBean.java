/** Stand-in for the ad library's statistic bean: the fields the app fills and reads for ad events. */
package com.comm.ads.callback.bean;

public class OsAdStatisticBean {
    private String adMotivating;
    private String adRequestType;
    private String adId;
    private String adAgency;
    private int adClickType;
    private String adName;
    private String adRank;
    private String adType;
    private String adPosition;
    private String adSessionId;
    private String adContentType;
    private String pageId;
    private String pageTitle;
    private String requestResult;
    private String adTitle;
    private String url;

    public String getAdMotivating() { return adMotivating; }
    public void setAdMotivating(String v) { adMotivating = v; }
    public String getAdRequestType() { return adRequestType; }
    public void setAdRequestType(String v) { adRequestType = v; }
    public String getAdId() { return adId; }
    public void setAdId(String v) { adId = v; }
    public String getAdAgency() { return adAgency; }
    public void setAdAgency(String v) { adAgency = v; }
    public int getAdClickType() { return adClickType; }
    public void setAdClickType(int v) { adClickType = v; }
    public String getAdName() { return adName; }
    public void setAdName(String v) { adName = v; }
    public String getAdRank() { return adRank; }
    public void setAdRank(String v) { adRank = v; }
    public String getAdType() { return adType; }
    public void setAdType(String v) { adType = v; }
    public String getAdPosition() { return adPosition; }
    public void setAdPosition(String v) { adPosition = v; }
    public String getAdSessionId() { return adSessionId; }
    public void setAdSessionId(String v) { adSessionId = v; }
    public String getAdContentType() { return adContentType; }
    public void setAdContentType(String v) { adContentType = v; }
    public String getPageId() { return pageId; }
    public void setPageId(String v) { pageId = v; }
    public String getPageTitle() { return pageTitle; }
    public void setPageTitle(String v) { pageTitle = v; }
    public String getRequestResult() { return requestResult; }
    public void setRequestResult(String v) { requestResult = v; }
    public String getAdTitle() { return adTitle; }
    public void setAdTitle(String v) { adTitle = v; }
    public String getUrl() { return url; }
    public void setUrl(String v) { url = v; }
}
