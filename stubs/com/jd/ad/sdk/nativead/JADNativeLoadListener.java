/** Stand-in for the JD ad SDK's native ad load listener (the SDK is not served). */
package com.jd.ad.sdk.nativead;

public interface JADNativeLoadListener {
    void onLoadSuccess();

    void onLoadFailure(int code, String message);
}
