/** Stand-in for the rich ad SDK's action utilities (the SDK is not served): only the step it runs on the main thread. */
package com.rich.adcore.utils

object RcActionUtils {
    interface SwitchMain {
        fun to()
    }
}
