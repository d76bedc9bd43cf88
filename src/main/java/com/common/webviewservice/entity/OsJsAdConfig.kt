/*
 * A plain holder that Java reads as public fields through @JvmField. Both fields stay null until
 * they are set.
 */
package com.common.webviewservice.entity

/**
 * Where the H5 page wants a native ad view: [key] names the ad slot, [value] its top offset in dp.
 */
class OsJsAdConfig {
    @JvmField
    var key: String? = null

    @JvmField
    var value: String? = null
}
