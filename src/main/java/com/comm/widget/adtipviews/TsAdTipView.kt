/*
 * Shows one line of tip text through a view binding; setContent does nothing while binding is
 * null.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.widget.LinearLayout
import com.comm.widget.databinding.TsViewItemAdTipBinding

class TsAdTipView protected constructor(context: Context): LinearLayout(context) {
    var binding: TsViewItemAdTipBinding? = null
    fun setContent(content: String){
        binding?.content?.text = content
    }
}
