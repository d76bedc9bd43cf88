/*
 * Keeps one static Handler; initMainHandler binds it to the main Looper, and setHandler can
 * replace or clear it.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class MainHandlerHolder {
    companion object {
        private var mainHandler: Handler? = null
        fun initMainHandler() {
            setHandler(Handler(Looper.getMainLooper()))
        }

        fun setHandler(handler: Handler?) {
            mainHandler = handler
        }
    }
}
