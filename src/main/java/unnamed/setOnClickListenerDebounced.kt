/*
 * Wraps listeners so that a click within 500 ms of the last accepted one is dropped. That time is
 * one top-level variable, so the window spans every debounced view.
 */
package unnamed

import android.os.SystemClock
import android.view.View

private const val DEBOUNCE_MS = 500L
private var lastClickTime = 0L

private fun debounced(listener: View.OnClickListener?): View.OnClickListener? {
    if (listener == null) return null
    return View.OnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        // After a click at 10,000 ms, one at 10,300 is dropped and one at 10,500 runs; dropped
        // clicks do not move the window.
        if (now - lastClickTime >= DEBOUNCE_MS) {
            lastClickTime = now
            listener.onClick(v)
        }
    }
}

/** Click listener that ignores a second click within half a second (of any debounced view). */
fun View.setOnClickListenerDebounced(listener: View.OnClickListener?) {
    setOnClickListener(debounced(listener))
}

fun setOnClickListenerDebounced(view: View?, action: (View) -> Unit) {
    view?.setOnClickListener(debounced(View.OnClickListener { action(it) }))
}
