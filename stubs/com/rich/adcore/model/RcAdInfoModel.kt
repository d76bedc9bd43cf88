/** Stand-in for the rich ad SDK's ad model (the SDK is not served and fills no ad): whether only the ad's button area is clickable. */
package com.rich.adcore.model

class RcAdInfoModel {
    var isHotAreas: Boolean = false
}
