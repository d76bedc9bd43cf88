/*
 * A LinearLayout that inflates the landscape ad-tip layout into itself when it is constructed. It
 * exposes the binding so callers can fill it in. Every constructor funnels into the three-argument
 * one, so inflation happens exactly once.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.module.video.databinding.QjVideoViewItemAdTipBeforeLandscapeBinding

class QjVideoAdTipForLandscapeView : LinearLayout {

    var binding: QjVideoViewItemAdTipBeforeLandscapeBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateBinding(context)
    }

    private fun inflateBinding(context: Context) {
        binding =
            QjVideoViewItemAdTipBeforeLandscapeBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
