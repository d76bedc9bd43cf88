/** Stand-in for the CSJ (Pangle) ad SDK's dislike dialog type (the SDK is not served): its callback only. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
