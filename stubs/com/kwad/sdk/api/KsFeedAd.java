/** Stand-in for the Kuaishou ad SDK's feed ad type (the SDK is not served; it never loads one). */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsFeedAd {
    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    int getECPM();

    void setBidEcpm(int ecpm, int price);

    void setVideoPlayConfig(KsAdVideoPlayConfig config);

    View getFeedView(Context context);

    void setAdInteractionListener(AdInteractionListener listener);

    void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason);
}
