/** Stand-in for the JD ad SDK's feed ad listener (the SDK is not served). */
package com.jd.ad.sdk.feed;

import android.view.View;

public interface JADFeedListener {
    void onLoadSuccess();

    void onLoadFailure(int code, String message);

    void onRenderSuccess(View view);

    void onRenderFailure(int code, String message);

    void onClick();

    void onClose();

    void onExposure();
}
