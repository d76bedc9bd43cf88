// Stand-in for the Baidu content-union SDK's video view (the SDK is not served): an empty frame that plays nothing.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CpuVideoView extends FrameLayout {
    public CpuVideoView(Context context) {
        super(context);
    }

    public CpuVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty body here, so no video is set up or played.
     */
    public void setVideoConfig(IBasicCPUData data) {
    }
}
