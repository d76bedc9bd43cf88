/*
 * Inflates qj_weather_vp_45_ad into this frame and wires its tv_goto button. Each tap is logged
 * through Tracker.onClick and then calls the stored callback; if no callback has been set, the tap
 * does nothing more.
 */
package com.taldalin.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.taldalin.tianqi.R

/**
 * @Des 45天广告View
 * @ClassName: QjVp45AdView
 **/
class QjVp45AdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var gotoButton: TextView
    @JvmField
    var callback: (() -> Unit)? = null

    init {
        inflate(context, R.layout.qj_weather_vp_45_ad, this)
        // The !! fails at construction if the layout lacks tv_goto.
        gotoButton = findViewById<TextView>(R.id.tv_goto)!!
        gotoButton.setOnClickListener {
            Tracker.onClick(it)
            handleGotoClick()
        }
    }

    // 设置点击事件回调
    fun setCallback(noCanSelectListener: () -> Unit) {
        // Replaces any earlier callback; the public field can also be assigned directly.
        callback = noCanSelectListener
    }

    private fun handleGotoClick() {
        callback?.invoke()
    }
}
