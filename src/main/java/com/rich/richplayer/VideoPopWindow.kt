/*
 * Builds a popup that lists one clickable TextView per QSVideo resolution, colours the entry at
 * index with the main colour, and reports the tapped position to an OnItemListener. The
 * constructor measures the inflated layout right away, so showTop can place the popup above an
 * anchor using the stored height h. setOnItemListener has to be called before any tap, because
 * onClick dereferences the listener with !!.
 */
package com.rich.richplayer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.component.videoplayer.QSVideo
import com.taldalin.tianqi.R

class VideoPopWindow(context: Context, qsVideos: List<QSVideo>, index: Int) : PopupWindow(),View.OnClickListener {
    private var itemListener:OnItemListener? = null
    var h = 0

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.rc_pop_definition,FrameLayout(context),false) as ViewGroup
        //设置子元素字体大小
        val textSize = 14f
        // Converts 12dp to pixels. For example, a density of 3.0 gives 36px of horizontal padding
        // and 18px of vertical padding.
        val padding = (context.resources.displayMetrics.density * 12).toInt()
        var view: TextView
        val size = qsVideos.size
        for (i in 0 until size) {
            val video: QSVideo = qsVideos[i]
            view = TextView(context)
            // The list index doubles as the view id, and onClick hands that id back as the
            // position.
            view.id = i
            //考虑dp、sp之间的的转化
            view.setPadding(padding, padding / 2, padding, padding / 2)
            view.text = video.resolution
            view.textSize = textSize
            view.setOnClickListener(this)
            if (index == i) {
                view.setTextColor(context.resources.getColor(R.color.os_colorMain))
            } else{
                view.setTextColor(Color.WHITE)
            }
            root.addView(view)
        }
        // Measures within at-most bounds of 1080 by 1920 px, so h holds the content height before
        // the popup is first shown.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920,View.MeasureSpec.AT_MOST))
        //测量子元素
        h = root.measuredHeight
        //设置子元素
        contentView = root
        //设置宽高
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置其他属性
        isFocusable = true
        isOutsideTouchable = true
        update()
        setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        itemListener!!.OnClick(v.id)
        dismiss()
    }

    fun setOnItemListener(itemListener: OnItemListener?) {
        this.itemListener = itemListener
    }

    fun showTop(view: View) {
        // The negative y offset lifts the popup by its own height plus the anchor's height, so it
        // sits above the anchor.
        showAsDropDown(view,  0,-h - view.measuredHeight)
    }

    interface OnItemListener{
        fun OnClick(position:Int)
    }
}
