/** Stand-in for the rich ad SDK's base ad view (the SDK is not served): a layout that inflates the given ad layout into itself. */
package com.rich.adcore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

open class RcAdBaseView(context: Context, attrs: AttributeSet?, layoutId: Int) : RelativeLayout(context, attrs) {
    init {
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true)
        }
    }
}
