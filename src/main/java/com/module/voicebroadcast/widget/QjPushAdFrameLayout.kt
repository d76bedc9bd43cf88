/*
 * A CardView container that watches touch gestures passing to its children and reports an upward
 * swipe to a SwipeListener. A press stores the starting point, and each move compares the offsets
 * from it. Mostly horizontal moves are ignored. A mostly vertical upward move of at least
 * verticalMinDistance pixels is intercepted.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import unnamed.StringDecoder

/**
 * 消息推送面板
 */
class QjPushAdFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :

    CardView(context, attrs, defStyleAttr) {
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    var x1 = 0.0f
    var x2 = 0.0f
    var y1 = 0.0f
    var y2 = 0.0f
    private val verticalMinDistance = 30
    private var mCallbackTouch: SwipeListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent):Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                //手指按下时
                x1 = ev.x
                y1 = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                //手指移动时
                x2 = ev.x
                y2 = ev.y
                val realX = y2
                val deltaX = x2 - x1
                val deltaY = realX - y1
                Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + deltaX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + deltaY)
                // Example: a press at (50,100) and a move to (60,60) give deltaX 10 and deltaY
                // -40. Since 10 < 40 and 40 >= 30, the listener receives onSwipe(true).
                if (Math.abs(deltaX) >= Math.abs(deltaY)) {
                    //左右移动
                } else {
                    //上下移动
                    if (deltaY < 0 && Math.abs(deltaY) >= verticalMinDistance) {
                        //手指向上滑
                        mCallbackTouch?.onSwipe(true)
                        // Returning true takes the gesture away from the children, and later
                        // events go to this view's onTouchEvent. The callback therefore fires at
                        // most once per gesture.
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setCallbackTouch(callbackTouch: SwipeListener?) {
        mCallbackTouch = callbackTouch
    }

    interface SwipeListener {
        fun onSwipe(isUp: Boolean)
    }

}
