/*
 * Shows toasts with an inflated custom view, using the application context from BaseApplication.
 * The public helpers choose a short or long duration and either the default position or centered
 * gravity, and each passes resId -1, so the text argument is the message. showToast and
 * showCustomToast inflate a layout, fill its toast_msg TextView, build a Toast and hand it to
 * ToastHelper2 for display. A null context returns early and other exceptions are caught, so a
 * failed toast shows nothing instead of crashing.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import com.jess.arms.base.BaseApplication
import com.taldalin.tianqi.R

/**
 * Toast工具类
 */
class ToastUtils {
    companion object {
        @JvmStatic
        fun clear() {

        }


        /**
         * 短时间显示Toast
         *
         * @param text 显示的内容
         */
        @JvmStatic
        fun showShortDefault(text: String?) {
            // Position is the Toast default, since showToast never calls setGravity.
            showToast(BaseApplication.c.context, text, Toast.LENGTH_SHORT, -1)
        }

        /**
         * 短时间显示Toast
         *
         * @param text 显示的内容
         */
        @JvmStatic
        fun showShortCentered(text: String?) {
            showCustomToast(
                BaseApplication.c.getContext(), text, Toast.LENGTH_SHORT, -1, Gravity.CENTER
            )
        }

        /**
         * 长时间显示Toast
         *
         * @param text 显示的内容信息
         */
        @JvmStatic
        fun showLongDefault(text: String?) {
            showToast(BaseApplication.c.context, text, Toast.LENGTH_LONG, -1)
        }

        /**
         * 长时间显示Toast
         *
         * @param text 显示的内容
         */
        @JvmStatic
        fun showLongCentered(text: String?) {
            showCustomToast(
                BaseApplication.c.getContext(), text, Toast.LENGTH_LONG, -1, Gravity.CENTER
            )
        }

        /**
         * 长时间显示Toast自定义xml
         *
         * @param text   显示的内容
         * @param layout 布局文件
         */
        @JvmStatic
        fun showLongWithLayout(text: String?, @IdRes layout: Int) {
            // layout is inflated in place of toast_view. It needs a TextView with id toast_msg for
            // the text to appear; without one, tv is null and the layout is shown as inflated.
            showCustomToast(
                BaseApplication.c.getContext(), text, Toast.LENGTH_LONG, -1, Gravity.CENTER, layout
            )
        }

        /**
         * @param context  上下文
         * @param text     显示信息
         * @param duration 显示时间
         * @param resId    string id 使用context 获取text
         */
        private fun showToast(context: Context?, text: String?, duration: Int, resId: Int) {
            if (context == null) {
                return
            }
            try {
                val toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_view, null)
                val tv = toastRoot.findViewById<TextView>(R.id.toast_msg)
                // When text is null, the message comes from resId. With -1 no resource is found,
                // the inner catch absorbs the error, and the TextView keeps whatever text the
                // layout set.
                if (text == null) {
                    try {
                        tv?.text = context.getString(resId)
                    } catch (ex: Exception) {
                    }
                } else {
                    tv?.text = text
                }
                // The inflated layout becomes the whole toast through view, instead of the
                // standard text toast from makeText.
                val toastStart = Toast(context)
                toastStart.duration = duration
                toastStart.view = toastRoot
                ToastHelper2.show(toastStart)
            } catch (ignored: Exception) {

            }
        }

        /**
         * 显示自定义Toast
         *
         * @param context      上下文
         * @param text         显示信息
         * @param duration     显示时间
         * @param resId        string id 使用context 获取text
         * @param gravity      显示位置
         * @param customLayout 自定义toast
         */
        private fun showCustomToast(
            context: Context?,
            text: String?,
            duration: Int,
            resId: Int,
            gravity: Int,
            customLayout: Int = R.layout.toast_view
        ) {
            if (context == null) {
                return
            }
            try {
                val toastRoot = LayoutInflater.from(context).inflate(customLayout, null)
                val tv = toastRoot.findViewById<TextView>(R.id.toast_msg)
                if (text == null) {
                    try {
                        tv?.text = context.getString(resId)
                    } catch (ex: Exception) {

                    }
                } else {
                    tv?.text = text
                }
                val toastStart = Toast(context)
                // Offsets of 0,0 place the toast exactly at the chosen gravity; Gravity.CENTER,
                // for example, puts it in the middle of the screen.
                toastStart.setGravity(gravity, 0, 0)
                toastStart.duration = duration
                toastStart.view = toastRoot
                ToastHelper2.show(toastStart)
            } catch (ignored: Exception) {
                // Unlike showToast, this method prints the stack trace before dropping the
                // failure.
                ignored.printStackTrace()
            }
        }
    }
}
