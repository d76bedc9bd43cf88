/*
 * Shows one angling site's conditions: bite state, index, detail text, weather, temperature range,
 * wind, pressure and humidity. The two-argument constructor inflates the item layout into this
 * LinearLayout. bindInfo then fills each TextView from an Info and passes most values through
 * textOrDefault. It chooses the state image from the index and makes the detail text scrollable. A
 * touch listener on that text decides, gesture by gesture, whether the enclosing parent may take
 * the touch.
 */
package com.module.fishing.mvp.ui.item

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.module.fishing.bean.QjAnglingSiteBean
import com.taldalin.tianqi.R
import unnamed.StringDecoder
import unnamed.WeatherResources

class QjAnglingSiteDataItem : LinearLayout {

    /**
     * LayoutInflater.inflate with this as root attaches the children here and returns the root, so
     * this refers to the item itself.
     */
    var view : View?= null


    /**
     * Only this constructor inflates the layout. bindInfo's findViewById lookups need those
     * children, so instances must come through here, as XML inflation does.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    /**
     * Null or empty input is replaced by the decoded fallback text. Any other string is returned
     * unchanged.
     */
    fun textOrDefault(str : String?) : String?{
        return if(TextUtils.isEmpty(str)){
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }else{
            str
        }
    }

    fun bindInfo(info: QjAnglingSiteBean.Info){
        val stateView = findViewById(
            R.id.anglingState) as TextView
        stateView.text =  textOrDefault(info.desc)

        val numView = findViewById(
            R.id.anglingNum) as TextView
        // A numeric index always converts to a non-empty string, for example 72 becomes "72", so
        // the fallback is not reached here.
        numView.text = textOrDefault(info.index.toString())

        val contextView = findViewById(
            R.id.txtContext)  as TextView
        // The detail text is assigned without textOrDefault, so a null detail leaves the view
        // empty.
        contextView.text = info.detail

        val weatherView = findViewById(
            R.id.weatherState)  as TextView
        weatherView.text = textOrDefault(WeatherResources.getWeatherText(info.skycons))

        val degreesView = findViewById(
            R.id.txtDegrees)  as TextView
        // The text is built as min plus "~" plus max; for example, 12 and 20 give "12~20".
        degreesView.text = textOrDefault(info.temperatureMin.toString() + "~" + info.temperatureMax.toString() + "")

        val windTypeView = findViewById(
            R.id.windType)  as TextView
        windTypeView.text = textOrDefault(info.windDirection)

        val windLevelView = findViewById(
            R.id.windLeve)  as TextView
        windLevelView.text = textOrDefault(info.windPower)

        val pressureView = findViewById(
            R.id.txtPressure)  as TextView
        pressureView.text = textOrDefault(info.airPress.toString())

        val humidityView = findViewById(
            R.id.txtHumidity)  as TextView
        // The humidity value is followed by a decoded suffix.
        humidityView.text = textOrDefault(info.humiditys.toString() + StringDecoder.decode(byteArrayOf()
            , byteArrayOf()))

        // The threshold is 50: an index of 49 shows the "no" drawable, and 50 or more shows the
        // normal state drawable.
        if(info.index < 50){
            val imgView = findViewById(
                R.id.imgState)  as ImageView
            imgView.setImageDrawable(resources.getDrawable(R.drawable.qj_angling_site_state_no))
        }else{
            val imgView = findViewById(
                R.id.imgState)  as ImageView
            imgView.setImageDrawable(resources.getDrawable(R.drawable.qj_angling_site_state))
        }

        // The scrollbar stays visible, and ScrollingMovementMethod lets the TextView scroll its
        // own overflowing text.
        contextView.isScrollbarFadingEnabled = false
        contextView.movementMethod = ScrollingMovementMethod.getInstance()
        // These are captured by the listener, so downX from ACTION_DOWN is still available on
        // later ACTION_MOVE events of the same gesture.
        var downX = 0f
        var upX = 0f
        // While the text can scroll, keep the touch for vertical scrolling unless the finger moves sideways
        contextView.setOnTouchListener { v, event ->

            val canScrollDown : Boolean = (findViewById(
                R.id.txtContext)  as TextView).canScrollVertically(1)
            val canScrollUp : Boolean = (findViewById(
                R.id.txtContext)  as TextView).canScrollVertically(-1)
            // When the text fits and cannot scroll either way, the parent's interception is left
            // untouched.
            if (canScrollDown || canScrollUp) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    downX = event.x
                }

                // If the move covers more than 50 px sideways, the parent may intercept; for
                // example, going from 100 to 40 is 60. Otherwise the parent is blocked so the text
                // keeps the vertical drag.
                if (event.action == MotionEvent.ACTION_MOVE) {
                    upX = event.x
                    //左右滑动距离
                    if (downX - upX > 50 || upX - downX > 50) {
                        (findViewById(
                            R.id.txtContext)  as TextView).parent.requestDisallowInterceptTouchEvent(
                            false
                        )
                    } else {
                        (findViewById(
                            R.id.txtContext)  as TextView).parent.requestDisallowInterceptTouchEvent(
                            true
                        )
                    }
                }
            }

            // This calls the layout's own onTouchEvent, not the TextView's. When it returns false,
            // the TextView then handles the event and scrolls.
            onTouchEvent(event)
        }

    }

    fun inflateLayout(activity: Context){
        view  = LayoutInflater.from(activity).inflate(R.layout.qj_angling_data_item, this)
    }


}
