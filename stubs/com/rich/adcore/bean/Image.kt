/** Stand-in for the rich ad SDK's image of an ad (the SDK is not served): its address. */
package com.rich.adcore.bean

class Image {
    var url: String? = null
}
