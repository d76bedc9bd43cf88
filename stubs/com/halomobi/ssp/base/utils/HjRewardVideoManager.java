/** Stand-in for the Halomobi ad SDK's reward video state (the SDK is not served): the loaded ad and whether it is ready or showing. */
package com.halomobi.ssp.base.utils;

import unnamed.AdData;

public final class HjRewardVideoManager {
    private static final HjRewardVideoManager INSTANCE = new HjRewardVideoManager();

    public AdData mAd;
    public boolean isReady;
    public boolean isShow;

    public static HjRewardVideoManager getInstance() {
        return INSTANCE;
    }
}
