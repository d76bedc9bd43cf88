/** Stand-in for the rich ad SDK's ad patterns (the SDK is not served): one picture, three pictures, a video. */
package com.rich.adcore.model;

public final class RcAdPatternType {
    public static final int ONE_IMG_TYPE = 1;
    public static final int THREE_IMG_TYPE = 2;
    public static final int VIDEO_TYPE = 3;

    private RcAdPatternType() {
    }
}
