/** Stand-in for the rich ad SDK's business callback (the SDK is not served): told of the exit preview view the SDK builds. */
package com.rich.adcore.abs

import android.view.View

interface RcAbsAdBusinessCallback {
    fun onPreviewExistStyle(view: View)
}
