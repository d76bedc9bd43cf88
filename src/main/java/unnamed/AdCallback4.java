/*
 * Every event carries the ad's config and source. The two success events also carry the native
 * response and an integer price, and a failure carries a message and code.
 */
package unnamed;

import com.hling.sdk.listener.HlNativeResponseImpl;

/**
 * What a native (self-rendered) ad tells its slot: its content at a price, or the failure.
 */
public interface AdCallback4 {
    void onLoaded(HlNativeResponseImpl response, String source, AdConfig adConfig, int price);

    void onSuccess(HlNativeResponseImpl response, String source, AdConfig adConfig, int price);

    void onFailed(String message, int code, String source, AdConfig adConfig);
}
