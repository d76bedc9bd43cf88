/** Stand-in for the JD ad SDK's native ad interaction listener (the SDK is not served). */
package com.jd.ad.sdk.nativead;

import android.view.View;

public interface JADNativeInteractionListener {
    void onClick(View view);

    void onExposure();

    void onClose(View view);
}
