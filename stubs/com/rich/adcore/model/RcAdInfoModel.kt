/**
 * Stand-in for the rich ad SDK's ad model (the SDK is not served and fills no ad): whether only the ad's button
 * area is clickable, what an ad's callback reads of a loaded ad, and what the adaptive view shows of it.
 */
package com.rich.adcore.model

import android.view.View

class RcAdInfoModel {
    var isHotAreas: Boolean = false
    @JvmField var loadFillIndex: Int = 0
    @JvmField var adType: String? = null
    @JvmField var isDownloadType: Boolean = false
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var styleId: String? = null
    @JvmField var adUnion: String? = null
    @JvmField var materialWidth: Int = 0
    @JvmField var materialHeight: Int = 0
    @JvmField var adPatternType: Int = RcAdPatternType.ONE_IMG_TYPE
    @JvmField var imageUrlList: List<String>? = null
    @JvmField var needLoop: Boolean = false
    @JvmField var videoView: View? = null
}
