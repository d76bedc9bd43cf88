/** Stand-in for the rich ad SDK's creative of an ad (the SDK is not served): its icon. */
package com.rich.adcore.bean

class Material {
    var icon: Image? = null
}
