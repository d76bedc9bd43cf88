/*
 * Shows toasts with a custom layout from anywhere in the app, using the context held by
 * AppContextHolder3. Every public helper ends in one of two showToastInternal overloads. Each
 * inflates layoutId, puts the text into its toast_msg TextView (or the string for resId when text
 * is null), and passes a Toast carrying that view to ToastHelper2. The second overload also sets
 * gravity with zero offsets. A null context, a layout without toast_msg or any exception means no
 * toast and no error to the caller.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.taldalin.tianqi.R

class ToastUtil {

    companion object {


        /**
         * Public and mutable so the layout can be swapped; a replacement needs a TextView with id
         * toast_msg or nothing shows.
         */
        @JvmField
        var layoutId = R.layout.ts_lib_common_toast_view

        /**
         * Has an empty body, so shown toasts are not cancelled from here.
         */
        @JvmStatic
        fun cancel() {}

        /**
         * @param text 文字内容
         */
        fun showToastInternal(context: Context?, text: String?, duration: Int, resId: Int) {
            if (context == null) return
            try {
                val view =
                    LayoutInflater.from(context).inflate(layoutId, null)
                val textView = view.findViewById<TextView>(R.id.toast_msg) ?: return
                if (text != null) {
                    textView.text = text
                } else {
                    try {
                        // Text helpers pass -1 as resId, so a null text makes getString throw; the
                        // catch keeps the layout's own text and the toast still shows.
                        textView.text = context.getString(resId)
                    } catch (e: Exception) {
                    }
                }
                try {
                    val toast = Toast(context)
                    toast.duration = duration
                    toast.view = view
                    ToastHelper2.show(toast)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
                // Inflation failures end silently here, whereas the gravity overload prints the
                // stack trace.
                return
            }
        }

        /**
         * 按展示位置展示 toast
         *
         * @param text
         * @param gravity
         */
        fun showToastInternal(
            context: Context?,
            text: String?,
            duration: Int,
            resId: Int,
            gravity: Int
        ) {
            if (context == null) return
            // Declared outside the try so the second try can attach it.
            val view: View
            try {
                view = LayoutInflater.from(context)
                    .inflate(layoutId, null)
                val textView = view.findViewById<TextView>(R.id.toast_msg) ?: return
                if (text != null) {
                    textView.text = text
                } else {
                    try {
                        textView.text = context.getString(resId)
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            try {
                val toast = Toast(context)
                toast.setGravity(gravity, 0, 0)
                toast.duration = duration
                toast.view = view
                ToastHelper2.show(toast)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //展示资源文字toast
        @JvmStatic
        fun showResToast(resId: Int) {
            showToastInternal(AppContextHolder3.getInstance().context, null, Toast.LENGTH_SHORT, resId)
        }

        @JvmStatic
        fun show(resId: Int) = showResToast(resId)

        //按位置展示文字toast
        @JvmStatic
        fun showAtGravity(text: String?, gravity: Int) {
            // Long duration, unlike showCenterToast, which is short.
            showToastInternal(
                AppContextHolder3.getInstance().context,
                text,
                Toast.LENGTH_LONG,
                -1,
                gravity
            )
        }

        //展示文字toast
        @JvmStatic
        fun showTextToast(text: String?) {
            showToastInternal(AppContextHolder3.getInstance().context, text, Toast.LENGTH_SHORT, -1)
        }

        //居中展示文字toast
        @JvmStatic
        fun showToast(text: String?) = showTextToast(text)

        /**
         * show(String?), showToast and showToastMessage all reduce to showTextToast: short
         * duration, default position.
         */
        @JvmStatic
        fun show(text: String?) = showTextToast(text)

        @JvmStatic
        fun showToastMessage(text: String?) = showTextToast(text)

        @JvmStatic
        fun showLongToast(text: String?) {
            showToastInternal(AppContextHolder3.getInstance().context, text, Toast.LENGTH_LONG, -1)
        }

        @JvmStatic
        fun showCenterToast(text: String?) {
            showToastInternal(
                AppContextHolder3.getInstance().context,
                text,
                Toast.LENGTH_SHORT,
                -1,
                Gravity.CENTER
            )
        }

    }


}
