/**
 * Stand-in for the ad library's self-run ad (operating position) config (the library is not served); the texts that
 * CommBean holds as non-null start empty.
 */
package com.comm.ads.config.bean;

import java.util.List;

import unnamed.StringPair2;

public class OsConfigSelfBean {
    private String id;
    private String title;
    private String contentDesc;
    private List<StringPair2> extra;
    private int adType;
    private String urlNew;
    private String deepLink;
    private String pagePath = "";
    private String tabName = "";
    private String name;
    private int contentType;
    private int imgType;
    private String source;
    private List<String> imgUrls;
    private int showClose;
    private String cir = "";
    private int closePosition;
    private int withRatio;
    private int heightRatio;
    private String giftName = "";
    private List<String> doubleImgUrls;
    private String videoUrl;
    private String coverUrl;
    private int videoVersion;
    private String audioUrl;
    private String placeId;
    private String xmAdPostion;
    private String placeMaterialid;
    private int adsenseType;
    private int closeClickType;
    private int closeReshowCount;
    private int scrollDuration;
    private boolean hotAreas;
    private boolean defaultMute;
    private int countDown;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getContentDesc() { return contentDesc; }
    public List<StringPair2> getExtra() { return extra; }
    public int getAdType() { return adType; }
    public String getUrlNew() { return urlNew; }
    public String getDeepLink() { return deepLink; }
    public String getPagePath() { return pagePath; }
    public String getTabName() { return tabName; }
    public String getName() { return name; }
    public int getContentType() { return contentType; }
    public int getImgType() { return imgType; }
    public String getSource() { return source; }
    public List<String> getImgUrls() { return imgUrls; }
    public int getShowClose() { return showClose; }
    public String getCir() { return cir; }
    public int getClosePosition() { return closePosition; }
    public int getWithRatio() { return withRatio; }
    public int getHeightRatio() { return heightRatio; }
    public String getGiftName() { return giftName; }
    public List<String> getDoubleImgUrls() { return doubleImgUrls; }
    public String getVideoUrl() { return videoUrl; }
    public String getCoverUrl() { return coverUrl; }
    public int getVideoVersion() { return videoVersion; }
    public String getAudioUrl() { return audioUrl; }
    public String getPlaceId() { return placeId; }
    public String getXmAdPostion() { return xmAdPostion; }
    public String getPlaceMaterialid() { return placeMaterialid; }
    public int getAdsenseType() { return adsenseType; }
    public int getCloseClickType() { return closeClickType; }
    public int getCloseReshowCount() { return closeReshowCount; }
    public int getScrollDuration() { return scrollDuration; }
    public boolean isHotAreas_2() { return hotAreas; }
    public boolean defaultMute() { return defaultMute; }
    public int getCountDown() { return countDown; }
}
