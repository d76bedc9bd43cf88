/**
 * Stand-in for the ad library's ad result model. The stand-in library never fills an ad, so a model only
 * carries the request it answers (position, params) to the listener's onAdError.
 */
package com.comm.ads.lib.bean;

import android.view.View;

import java.util.List;

import io.reactivex.ObservableEmitter;
import unnamed.CloseListener;
import unnamed.CommBean;

public class OsAdCommModel<T> {
    private T data;
    private View adView;
    private String adPosition;
    private String adSource;
    private String adStyle;
    private String adType;
    private String adId;
    private String adAppId;
    private String adTitle;
    private String adDesc;
    private int adClickType;
    private String requestSessionId;
    private String giftName;
    private String adRequestType;
    private Integer loadFillIndex = 0;
    private int yywOrAd;
    private int yywType;
    private int adTimeout;
    private int closeClickWay;
    private boolean adRewardVideo;
    private boolean closeShowAgain;
    private boolean timeout;
    private List<CommBean> yywList;
    private OsAdRequestParams adRequestParams;
    private ObservableEmitter<?> emitter;
    private CloseListener existCloseListener;
    private Object object;

    public OsAdCommModel() {
    }

    public OsAdCommModel(OsAdRequestParams params) {
        this.adRequestParams = params;
        if (params != null) {
            this.adPosition = params.getAdPosition();
        }
    }

    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
    public View getAdView() { return adView; }
    public void setAdView(View adView) { this.adView = adView; }
    public String getAdPosition() { return adPosition; }
    public void setAdPosition(String adPosition) { this.adPosition = adPosition; }
    public String getAdSource() { return adSource; }
    public void setAdSource(String adSource) { this.adSource = adSource; }
    public String getAdStyle() { return adStyle; }
    public void setAdStyle(String adStyle) { this.adStyle = adStyle; }
    public String getAdType() { return adType; }
    public void setAdType(String adType) { this.adType = adType; }
    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    public String getAdAppId() { return adAppId; }
    public void setAdAppId(String adAppId) { this.adAppId = adAppId; }
    public String getAdTitle() { return adTitle; }
    public void setAdTitle(String adTitle) { this.adTitle = adTitle; }
    public String getAdDesc() { return adDesc; }
    public void setAdDesc(String adDesc) { this.adDesc = adDesc; }
    public int getAdClickType() { return adClickType; }
    public void setAdClickType(int adClickType) { this.adClickType = adClickType; }
    public String getRequestSessionId() { return requestSessionId; }
    public void setRequestSessionId(String requestSessionId) { this.requestSessionId = requestSessionId; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
    public String getAdRequestType() { return adRequestType; }
    public void setAdRequestType(String adRequestType) { this.adRequestType = adRequestType; }
    public Integer getLoadFillIndex() { return loadFillIndex; }
    public void setLoadFillIndex(Integer loadFillIndex) { this.loadFillIndex = loadFillIndex; }
    public int getYywOrAd() { return yywOrAd; }
    public int getYywType() { return yywType; }
    public void setYywType(int yywType) { this.yywType = yywType; }
    public boolean isYywType(int type) { return yywType == type; }
    public void setYywOrAd(int yywOrAd) { this.yywOrAd = yywOrAd; }
    public int getAdTimeout() { return adTimeout; }
    public void setAdTimeout(int adTimeout) { this.adTimeout = adTimeout; }
    public int getCloseClickWay() { return closeClickWay; }
    public void setCloseClickWay(int closeClickWay) { this.closeClickWay = closeClickWay; }
    public boolean isAdRewardVideo() { return adRewardVideo; }
    public void setAdRewardVideo(boolean adRewardVideo) { this.adRewardVideo = adRewardVideo; }
    public boolean getCloseShowAgain() { return closeShowAgain; }
    public void setCloseShowAgain(boolean closeShowAgain) { this.closeShowAgain = closeShowAgain; }
    public boolean isTimeout() { return timeout; }
    public void setTimeout(boolean timeout) { this.timeout = timeout; }
    public List<CommBean> getYywList() { return yywList; }
    public void setYywList(List<CommBean> yywList) { this.yywList = yywList; }
    public OsAdRequestParams getAdRequestParams() { return adRequestParams; }
    public void setAdRequestParams(OsAdRequestParams adRequestParams) { this.adRequestParams = adRequestParams; }
    public ObservableEmitter<?> getEmitter() { return emitter; }
    public void setEmitter(ObservableEmitter<?> emitter) { this.emitter = emitter; }
    public CloseListener getExistCloseListener() { return existCloseListener; }
    public void setExistCloseListener(CloseListener existCloseListener) { this.existCloseListener = existCloseListener; }
}
