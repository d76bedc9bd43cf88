/*
 * Places a SeekBar over a row of time marks and maps the bar's progress to mark indexes. After the
 * time row's first global layout, the listener stretches the bar from the first mark to the last
 * and sets max to ten times that pixel width. It then derives progressStep from interval and shows
 * the bar half a second later. Until that pass, trackWidth and progressStep are 0, so setProgress
 * moves the bar to 0 and getProgressIndex returns 0. setDatas fills the marks' labels through the
 * time row.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.SeekBar

import com.taldalin.tianqi.R

import unnamed.StringDecoder

class QjMinWaterSeekView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private var timeLayout: QjMinWaterTimeLayout? = null

    var seekBar: SeekBar? = null
        private set

    private var seekBarWidth: Int = 0
    private var seekBarHeight: Int = 0
    private var progressOffset: Int = 0
    private var trackWidth: Int = 0
    private var progressStep: Int = 0
    private var interval: Int = 24

    init {
        initViews()
        setupLayoutListener()
    }


    /**
     * Integer division floors to the mark at or before the thumb. With trackWidth 600 and interval
     * 24, max is 6000 and the step is 250, so progress 760 gives index 3. Any exception, such as
     * from a null bar, also yields 0.
     */
    fun getProgressIndex(): Int {
        try {
            if (progressStep == 0) {
                return 0
            } else {
                return (seekBar!!.progress - progressOffset) / progressStep
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }


    /**
     * Recomputes the step from the current interval, so an interval changed after layout takes
     * effect from this call on, and getProgressIndex uses the new step too. For example, step 250
     * and index 2 give progress 500.
     */
    fun setProgress(index: Int) {
        progressStep = trackWidth * 10 / interval
        seekBar!!.progress = progressOffset + progressStep * index
    }



    fun initViews() {
        val view = inflate(context, R.layout.qj_weather_graphic_min_water_custom_progross, this)
        seekBar = view.findViewById(R.id.seekBar)
        seekBar?.apply{
            visibility = View.INVISIBLE
        }
        timeLayout = view.findViewById(R.id.min_water_time_view)
    }

    fun setupLayoutListener() {
        timeLayout!!.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                seekBarWidth = seekBar!!.measuredWidth
                seekBarHeight = seekBar!!.height
                Log.i(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + seekBarWidth +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + seekBarHeight
                )
                resetTimeStrings()
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                val firstTimePosX: Int = timeLayout!!.firstTimePosX
                val lastTimePosX: Int = timeLayout!!.lastTimePosX

                //修改seekbar的宽度
                val lp = seekBar!!.layoutParams as LayoutParams
                // For example, a first mark centred at 21 px and a last mark whose right edge is
                // at 622 px give a bar 601 px wide that starts 21 px in.
                lp.width = lastTimePosX - firstTimePosX
                lp.leftMargin = firstTimePosX
                seekBar!!.layoutParams = lp

                progressOffset = 0 //计算偏移量
                trackWidth = lp.width //有效的横向滑动的Seekbar的范围
                progressStep = trackWidth * 10 / interval //计算每个刻度的步长

                // Ten progress units per pixel allow finer positions than the pixel width alone.
                // progressStep is one interval's share of this range.
                seekBar!!.max = trackWidth * 10 //设置可调整seekbar的范围

                seekBar!!.postDelayed({
                    seekBar!!.setVisibility(VISIBLE!!)
                    seekBar!!.setProgress(progressOffset!!)
                }, 500)
            }
        })
    }


    fun resetTimeStrings() {
        val timeStrings = arrayOf<String?>()

        timeLayout!!.setTimeStrings(timeStrings)
    }

    fun setDatas(timeStrings: Array<String?>?) {
        timeLayout!!.setTimeStrings(timeStrings)
    }

    fun setInterval(interval: Int) {
        this.interval = interval
    }
}
