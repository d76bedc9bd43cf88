// Stand-in for the Baidu content-union SDK's CPUAdRequest (an ad SDK, not served): the feed request's parameters.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    private CPUAdRequest() {
    }

    public static class Builder {
        /**
         * The builder's setters discard their values in this stub.
         */
        public Builder setCustomUserId(String userId) {
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
