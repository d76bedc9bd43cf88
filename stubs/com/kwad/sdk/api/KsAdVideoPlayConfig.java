/** Stand-in for the Kuaishou ad SDK's feed video settings (the SDK is not served): sound and autoplay. */
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    public boolean soundEnable;
    public int autoPlayType;

    public static class Builder {
        private final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            config.soundEnable = enable;
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            config.autoPlayType = type;
            return this;
        }

        public Builder dataFlowAutoStart(boolean start) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return config;
        }
    }
}
