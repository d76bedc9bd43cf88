/** Stand-in for the rich ad SDK's "continue browsing" click of its exit preview (the SDK is not served): it does nothing. */
package com.rich.adbusiness.utils

import android.view.View

internal object RcFxStrategyUtilsCompanionOnPreviewExistStyleClosure1x2 : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
