/*
 * Text view that replaces its text size with a pixel dimension from its own styleable attribute,
 * but only when the shared switch config reports that font sizing is enabled.
 */
package com.comm.common_res.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.obbevex.main.app.R
import unnamed.AdSwitchConfig

/**
 * 根据字体大小开关设置字体大小，如果无需调整字体，使用普通TextView即可
 */
class FontSizeTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FontSizeTextView)
        // The dimension is read as index 0 of the styleable. The 0f default means a missing
        // attribute fails the > 0 check below, so the normal size stays.
        val textSize: Float = array.getDimension(0, 0f)
        array.recycle()
        if (textSize > 0 && helper.isFontSizeEnabled()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    val helper: AdSwitchConfig by lazy {
        AdSwitchConfig.getInstance()
    }

}
