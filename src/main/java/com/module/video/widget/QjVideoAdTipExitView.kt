/*
 * A LinearLayout that inflates an ad-tip exit prompt and relays its two buttons to an
 * ExitCallback. Construction inflates the binding and attaches both click listeners. Each click is
 * first reported to Tracker.onClick, then routed to onExit or onKeepWatching. If no callback is
 * set, as with the attribute constructors, clicks are only tracked.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bytedance.applog.tracker.Tracker
import com.module.video.databinding.QjVideoViewItemAdTipExitBinding

class QjVideoAdTipExitView : LinearLayout {
    private var binding: QjVideoViewItemAdTipExitBinding? = null

    private var callback: ExitCallback? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * The delegated constructor wires the listeners before this line assigns the callback. This is
     * fine because the listeners read tipView.callback only when a click happens.
     */
    constructor(context: Context, callback: ExitCallback) : this(context, null) {
        this.callback = callback
    }

    private fun initView(context: Context?) {
        binding =
            QjVideoViewItemAdTipExitBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.exit?.setOnClickListener { it: View? ->
            onExitClick(
                this@QjVideoAdTipExitView,
                it
            )
        }
        binding?.keepOn?.setOnClickListener { it: View? ->
            onKeepOnClick(
                this@QjVideoAdTipExitView,
                it
            )
        }
    }

    interface ExitCallback {
        fun onExit()
        fun onKeepWatching()
    }

    companion object {
        @JvmStatic
        private fun onExitClick(tipView: QjVideoAdTipExitView, view: View?) {
            Tracker.onClick(view)
            tipView.callback?.onExit()
        }

        @JvmStatic
        private fun onKeepOnClick(tipView: QjVideoAdTipExitView, view: View?) {
            Tracker.onClick(view)
            tipView.callback?.onKeepWatching()
        }
    }
}
