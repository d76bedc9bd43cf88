package com.comm.widget.adtipviews

import android.widget.LinearLayout
import com.comm.widget.databinding.TsViewItemAdTipBinding

class TsAdTipView protected constructor(): LinearLayout(null) {
    var binding: TsViewItemAdTipBinding? = null
    fun setContent(content: String){
        binding?.content?.text = content
    }
}
