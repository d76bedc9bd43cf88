/** Stand-in for the rich ad SDK's permission of a download ad's app (the SDK is not served): its name and what it is for. */
package com.rich.adcore.bean

class Permission {
    var name: String? = null
    var desc: String? = null
}
