/** Stand-in for the rich ad SDK's app information of a download ad (the SDK is not served and fills no ad): what its download dialog shows. */
package com.rich.adcore.bean

class AppInfo {
    var name: String? = null
    var intro: String? = null
    var developer: String? = null
    var version: String? = null
    var logo: Image? = null
    var permissions: List<Permission>? = null
}
