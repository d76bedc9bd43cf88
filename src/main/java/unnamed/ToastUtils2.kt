/*
 * A static helper that covers toast display, dp-to-pixel conversion, activity launching and
 * application-component lookup. showText reuses one cached Toast, while showToast(context, text)
 * builds a fresh one each call; both hand the toast to ToastHelper2. Activity starts either go
 * through ActivityStackManager or call the given Activity directly.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast

class ToastUtils2 {
    companion object {
        /**
         * The first showText call creates this toast with the Context it was given; later calls
         * reuse it.
         */
        private var toast: Toast? = null
        private fun getToast(): Toast? {
            return toast
        }

        private fun setToast(toast: Toast?) {
            Companion.toast = toast
        }

        @JvmStatic
        fun getResources(context: Context): Resources {
            return context.resources
        }

        /**
         * dp 转 px
         */
        @JvmStatic
        fun dpToPx(context: Context, dpValue: Float): Int {
            val scale: Float = getResources(context).displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at
            // density 2.75 gives 27.5 + 0.5 = 28 px.
            return (dpValue * scale + 0.5f).toInt()
        }

        @JvmStatic
        @SuppressLint("ShowToast")
        fun showText(context: Context?, text: String?) {
            // Only the first call's context is used; later calls only replace the text of the
            // cached toast.
            if (getToast() == null) {
                setToast(Toast.makeText(context, text, Toast.LENGTH_SHORT))
            }
            getToast()!!.setText(text)
            ToastHelper2.show(getToast()!!)
        }

        /**
         * 显示Toast
         */
        @JvmStatic
        fun showToast(text: String?) {
            // The text is shown as a snackbar through ActivityStackManager, not as a system toast.
            ActivityStackManager.getInstance().showSnackbar(text, false)
        }

        /**
         * 显示系统Toast
         */
        @JvmStatic
        fun showToast(context: Context?, text: String?) {
            // Nothing is shown when the context is null or the text is null or empty.
            if (context == null || text.isNullOrEmpty()) return
            ToastHelper2.show(android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT))
        }

        /**
         * 启动一个 Activity
         */
        @JvmStatic
        fun startActivity(clazz: Class<*>?) {
            ActivityStackManager.getInstance().startActivity(clazz)
        }

        /**
         * 启动一个 Activity
         */
        @JvmStatic
        fun startActivity(intent: Intent?) {
            // A null intent throws NullPointerException at the !! before it reaches the manager.
            ActivityStackManager.getInstance().startActivity(intent!!)
        }

        /**
         * 启动一个 Activity
         */
        fun startActivity(activity: Activity, clazz: Class<*>?) {
            // The intent's component is resolved from the application context, but the launch runs
            // from the activity itself.
            val intent = Intent(activity.applicationContext, clazz)
            activity.startActivity(intent)
        }

        /**
         * 启动一个 Activity
         */
        fun startActivity(activity: Activity, intent: Intent?) {
            activity.startActivity(intent)
        }

        /**
         * The application context must implement StateHolder; its state is returned as the
         * AppComponent. The Preconditions2 checks run first, with messages built by StringDecoder.
         */
        @JvmStatic
        fun getComponent(context: Context): AppComponent {
            Preconditions2.checkNotNull(
                context,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                Context::class.java.name
            )
            Preconditions2.checkInstanceOf(
                context.applicationContext is StateHolder,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                context.applicationContext.javaClass.name,
                StateHolder::class.java.name
            )
            // If the check above lets a non-StateHolder context through, this cast throws
            // ClassCastException.
            return (context.applicationContext as StateHolder).state
        }
    }
}
