// Stand-in for the Baidu content-union SDK's IBasicCPUData: one news/ad item of the SDK's feed. The SDK is not
// here, so no item is ever delivered; the members are those the app calls.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    String getImage();

    String getTitle();

    String getBrandName();

    String getUpdateTime();

    String getContentClickUrl();

    int getPlayCounts();

    void onImpression(View view);

    void handleClick(View view);

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String downloadStatus, int percents);

        void onPermissionShow();

        void onNotifyPerformance(String data);

        void onPermissionClose();

        void onPrivacyLpClose();

        void onAdDownloadWindowShow();

        void onPrivacyClick();
    }
}
