/** Stand-in for the Halomobi ad SDK's constant pool (the SDK is not served): its entry source type and the ad types. */
package com.halomobi.ssp.base.core.common;

public class ConstantPool {
    public static class a {
    }

    public enum AdType {
        SPLASH, BANNER, NATIVE, INTERSTITIAL, REWARD_VIDEO
    }
}
