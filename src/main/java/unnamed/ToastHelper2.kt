/*
 * Keeps the last shown Toast so the next show can cancel it first.
 */
package unnamed

import android.widget.Toast

/** Shows a prepared Toast, replacing the one still on screen. */
object ToastHelper2 {
    private var current: Toast? = null

    @JvmStatic
    fun show(toast: Toast?) {
        if (toast == null) return
        // An exception from cancelling the old toast is ignored, so the new toast is still shown.
        try {
            current?.cancel()
        } catch (e: Exception) {
        }
        current = toast
        toast.show()
    }
}
