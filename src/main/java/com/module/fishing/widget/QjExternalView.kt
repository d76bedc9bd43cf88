/*
 * A LinearLayout that holds plain state: an index, a private list of per-day integers, today,
 * dateAlpha and windLevel.
 */
package com.module.fishing.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class QjExternalView : LinearLayout {



    var index = 0
    private val dayValues : MutableList<Int> = ArrayList()
    var today : Int = 0
    var dateAlpha : Float = 0F
    var windLevel : Float = 0F

    /**
     * Delegates to the three-argument constructor with defStyleAttr 0, the form used when
     * inflating from XML.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {

    }



}
