/** Stand-in for the Hling aggregating ad SDK's native ad content (the SDK is not served): what an adapter fills in. */
package com.hling.sdk.listener;

import android.view.View;

import java.util.List;

public class HlNativeResponseImpl {
    public String title;
    public String appName;
    public String adDescription;
    public String appIconUrl;
    public boolean downLoadType;
    public String imgUrl;
    public List<String> imgList;
    public String videoUrl;
    public View videoView;
    public int materialType;
    public Object unifiedNativeAd;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public void setAppIconUrl(String appIconUrl) {
        this.appIconUrl = appIconUrl;
    }

    public void setDownLoadType(boolean downLoadType) {
        this.downLoadType = downLoadType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoView(View videoView) {
        this.videoView = videoView;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setIUnifiedNativeAd(Object unifiedNativeAd) {
        this.unifiedNativeAd = unifiedNativeAd;
    }
}
