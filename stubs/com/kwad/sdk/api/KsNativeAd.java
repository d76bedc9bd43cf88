/** Stand-in for the Kuaishou ad SDK's native ad type (the SDK is not served; it never loads one). */
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public interface KsNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogShow();
    }

    interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayComplete();

        void onVideoPlayReady();
    }

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    void setVideoPlayListener(VideoPlayListener listener);

    String getAppName();

    String getAdDescription();

    String getAppIconUrl();

    int getInteractionType();

    List<KsImage> getImageList();

    int getMaterialType();

    String getVideoUrl();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    int getECPM();

    void setBidEcpm(int ecpm, int price);

    void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason);
}
