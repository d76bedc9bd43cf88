/** Stand-in for the rich ad SDK's ad types (the SDK is not served): the type name of a reward video. */
package com.rich.adcore.model

enum class RcAdType(val adType: String) {
    REWARD_VIDEO("reward_video")
}
