/*
 * haveFishingInfo stays false until the parsed answer sets it to true.
 */
package com.module.livinindex.bean

/** Answer of the fishing info request: whether there is fishing information for the place. */
class FishInfoBean {
    var haveFishingInfo: Boolean = false
}
