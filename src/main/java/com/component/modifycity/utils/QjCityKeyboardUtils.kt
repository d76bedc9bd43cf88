/*
 * Static helpers that show and hide the soft keyboard through the InputMethodManager fetched from
 * a view's or context's system service. showSoftInput focuses the view and requests the keyboard.
 * If the manager reports it stayed or became hidden, it toggles through toggleSoftInput, and it
 * also issues a forced toggle straight away. hideSoftInput(Activity) finds a view whose window
 * token can be used, creating a tagged, zero-size EditText on the decor view when nothing has
 * focus. It then delegates to hideSoftInput(View).
 */
package com.component.modifycity.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import unnamed.StringDecoder

class QjCityKeyboardUtils private constructor() {

    /**
     * The constructor always throws, so the class is used only through its companion functions.
     */
    init {
        throw UnsupportedOperationException(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }

    companion object {
        /**
         * 显示键盘
         *
         * @param view 视图
         * @param flags 标志位
         */

        @JvmStatic
        @JvmOverloads
        fun showSoftInput(view: View?, flags: Int = 0) {
            if (view == null) return
            // A missing service, or one that is not an InputMethodManager, ends the call silently.
            val imm =
                view.context.getSystemService(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) as? InputMethodManager ?: return
            // The view is made focusable and takes focus before the request, which targets this
            // view.
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // Handler() binds to the calling thread's Looper, so this must run on a Looper thread
            // and onReceiveResult is delivered there.
            val handler = Handler()
            imm.showSoftInput(
                view, flags,
                object : ResultReceiver(handler) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        // Both codes mean the keyboard is not showing after the request, so a
                        // toggle is tried as a fallback.
                        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN ||
                            resultCode == InputMethodManager.RESULT_HIDDEN
                        ) {
                            toggleSoftInput(view.context)
                        }
                    }
                })
            // This forced toggle is issued whatever the receiver later reports.
            imm.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }

        @JvmStatic
        fun toggleSoftInput(mContext: Context) {
            val imm =
                mContext.getSystemService(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) as? InputMethodManager ?: return
            // Flags 0 and 0 flip the keyboard's current visibility.
            imm.toggleSoftInput(0, 0)
        }

        /**
         * 隐藏键盘
         *
         * @param activity 活动
         */
        @JvmStatic
        fun hideSoftInput(activity: Activity) {
            var view: View? = activity.currentFocus
            // With nothing focused, a view carrying the tag is reused. Otherwise an EditText is
            // added at width 0 and height 0 and tagged, so later calls find it instead of adding
            // another.
            if (view == null) {
                val decorView = activity.window.decorView
                view = decorView.findViewWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (view == null) {
                    view = EditText(activity)
                    view!!.setTag(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    (decorView as ViewGroup).addView(view, 0, 0)
                }
                // The found or created view takes focus before its window token is used for
                // hiding.
                view!!.requestFocus()
            }
            hideSoftInput(view)
        }

        /**
         * 隐藏键盘
         *
         * @param view 视图
         */
        @JvmStatic
        fun hideSoftInput(view: View?) {
            if (view == null) return
            val imm =
                view.context.getSystemService(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) as? InputMethodManager ?: return
            // Flags 0 hides the keyboard regardless of how it was shown.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
