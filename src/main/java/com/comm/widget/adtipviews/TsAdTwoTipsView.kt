/*
 * Inflates a two-line tip layout into this LinearLayout while it is being built, and offers one
 * setter for each of its text views.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.comm.widget.databinding.TsViewItemAdTipBeforeBinding

class TsAdTwoTipsView :LinearLayout{
    var binding: TsViewItemAdTipBeforeBinding? = null
    constructor(mContext: Context,attrs: AttributeSet?,defStyleAttr: Int):super(mContext,attrs,defStyleAttr){
        initView(mContext)
    }
    constructor(mContext: Context,attrs: AttributeSet?):this(mContext,attrs,0)
    constructor(mContext: Context):this(mContext,null)
    fun initView(mContext: Context){
      binding =   TsViewItemAdTipBeforeBinding.inflate(LayoutInflater.from(mContext),this,true)
    }
    fun setContentFirst(content: String){
      binding?.textFirst?.text = content
    }
    /**
     * Unlike setContentFirst, this accepts null, so the second line can be cleared. Both setters
     * do nothing if binding is null.
     */
    fun setContentSecond(content: String?){
        binding?.textSecond?.text = content
    }
}
