/*
 * Inflates its bound layout into itself and routes taps on the exit and keepOn views to an
 * ExitCallback, after logging each tap with Tracker.onClick.
 */
package com.module.panorama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.module.panorama.databinding.QjViewItemAdTipExitBinding

class QjAdTipExitView : LinearLayout {
    var binding: QjViewItemAdTipExitBinding? = null
    var callback: ExitCallback? = null

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        setupViews(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    /**
     * The callback is set only after the delegated constructor has run setupViews; this works
     * because each listener reads callback at tap time, and a null callback leaves a tap logged
     * but unhandled.
     */
    constructor(mContext: Context, callback: ExitCallback) : this(mContext, null) {
        this.callback = callback
    }

    fun setupViews(mContext: Context) {
        binding = QjViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding?.run {
            exit.setOnClickListener {
                Tracker.onClick(it)
                callback?.onExit()
            }
            keepOn.setOnClickListener {
                Tracker.onClick(it)
                callback?.onKeepOn()
            }
        }
    }

    interface ExitCallback {
        fun onExit()
        fun onKeepOn()
    }
}
