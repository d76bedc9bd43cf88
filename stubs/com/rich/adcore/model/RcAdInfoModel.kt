/**
 * Stand-in for the rich ad SDK's ad model (the SDK is not served and fills no ad): whether only the ad's button
 * area is clickable, and what an ad's callback reads of a loaded ad.
 */
package com.rich.adcore.model

class RcAdInfoModel {
    var isHotAreas: Boolean = false
    var loadFillIndex: Int = 0
    var adType: String? = null
    var isDownloadType: Boolean = false
    var title: String? = null
    var description: String? = null
}
