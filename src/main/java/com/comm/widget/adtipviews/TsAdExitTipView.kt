/*
 * Inflates an exit prompt layout into this LinearLayout and sends taps on its exit and keep-on
 * buttons to an ExitCallback, logging each tap with Tracker first.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.databinding.TsViewItemAdTipExitBinding

class TsAdExitTipView :LinearLayout{
    var binding: TsViewItemAdTipExitBinding? = null
    var callback: ExitCallback? = null
    constructor(mContext: Context,attrs: AttributeSet?,defStyleAttr: Int):super(mContext,attrs,defStyleAttr){
        initView(mContext)
    }
    constructor(mContext: Context,attrs: AttributeSet?):this(mContext,attrs,0){

    }
    /**
     * The chained constructor wires the click listeners before callback is set here. The listeners
     * read callback only when tapped, so this late assignment still takes effect.
     */
    constructor(mContext: Context,callback: ExitCallback):this(mContext,null){
        this.callback = callback
    }

    fun initView(mContext: Context){
       binding = TsViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext),this,true)
       binding?.exit?.setOnClickListener {
           Tracker.onClick(it)
           callback?.onExit()
       }
       binding?.keepOn?.setOnClickListener {
           Tracker.onClick(it)
           callback?.onKeepOn()
       }
    }

    interface ExitCallback{
        fun onExit()
        fun onKeepOn()
    }
}
