/*
 * Pauses the carousel's auto-scroll while a finger is down, and restarts it with a full
 * autoScrollDelay once the gesture ends, is cancelled or moves outside.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

class RetainTouchListener(private val listener: RetainAdListener) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                listener.handler.removeMessages(listener.scrollMessageWhat)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                listener.handler.removeMessages(listener.scrollMessageWhat)
                listener.handler.sendEmptyMessageDelayed(listener.scrollMessageWhat, listener.autoScrollDelay)
            }
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and snaps
        // as usual.
        return false
    }
}
