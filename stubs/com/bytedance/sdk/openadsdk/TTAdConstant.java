/** Stand-in for the CSJ (Pangle) ad SDK's constants (the SDK is not served): the show scene named by the app. */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
