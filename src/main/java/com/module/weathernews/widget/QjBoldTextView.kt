/*
 * A TextView that shows bold text while selected and normal text otherwise. The typeface is
 * applied in onDraw after the text is drawn. setDefaultTextBold(false) makes it stop touching the
 * typeface, which leaves whatever was set last.
 */
package com.module.weathernews.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class QjBoldTextView : AppCompatTextView {

    var isBold: Boolean = true

    /**
     * The context is non-null asserted in every constructor, so passing null throws.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    /**
     * 初始化 根据选中状态设置字体加粗
     */
    private fun initSize() {
        //设置字体
        if (isBold) {
            if (isSelected) {
                setTypeface(Typeface.DEFAULT, Typeface.BOLD) //如果isSelected属性为 true 则字体加粗
            } else {
                setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL) //如果isSelected属性为 false 则字体正常
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    /**
     * initSize runs after super.onDraw, so a new typeface only shows on a later draw. When the
     * typeface actually changes, TextView lays out and draws the view again.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        initSize()
    }

    /**
     * 是否设置有默认的UI字体 加粗效果
     * @param isBold
     */
    fun setDefaultTextBold(isBold: Boolean) {
        this.isBold = isBold
    }

}
