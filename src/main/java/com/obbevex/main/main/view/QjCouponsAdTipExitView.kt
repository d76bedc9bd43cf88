/*
 * Shows an inflated coupon-ad exit prompt whose cancel and confirm controls first report the click
 * to Tracker and then forward it to an optional ExitCallback.
 */
package com.obbevex.main.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bytedance.applog.tracker.Tracker
import com.obbevex.main.databinding.QjCouponsAdTipsViewBinding

class QjCouponsAdTipExitView : LinearLayout {

    var binding: QjCouponsAdTipsViewBinding? = null
    var callback: ExitCallback? = null

    constructor(
        mContext: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(mContext, attrs, defStyleAttr) {
        initViews(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    /**
     * The chained constructor has already inflated the views, so the callback is assigned
     * afterwards.
     */
    constructor(mContext: Context, callback: QjCouponsAdTipExitView.ExitCallback) : this(
        mContext, null
    ) {
        // This works because the listeners read callback only when a click happens.
        this.callback = callback
    }

    fun initViews(mContext: Context) {
        binding = QjCouponsAdTipsViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        // If callback is null, the click is still tracked but nothing else happens.
        binding?.cancleButton?.setOnClickListener {
            Tracker.onClick(it)
            callback?.onCancel()
        }
        binding?.positiveRllt?.setOnClickListener {
            Tracker.onClick(it)
            callback?.onConfirm()
        }
    }

    interface ExitCallback {
        fun onCancel()
        fun onConfirm()
    }
}
