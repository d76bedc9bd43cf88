/*
 * Auto-advances a carousel owned by RetainAdListener: each scroll message moves the list to
 * currentPosition + 2 unless it already sits on the last item, then reposts itself after
 * autoScrollDelay, so the loop runs until someone removes the message.
 */
package unnamed

import android.os.Handler
import android.os.Message
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager

class RetainAutoScrollHandler(private val listener: RetainAdListener) : Handler() {
    override fun handleMessage(msg: Message) {
        if (msg.what != listener.scrollMessageWhat) {
            return
        }
        // If the view, adapter or layout manager is missing, the handler returns before reposting,
        // which ends the auto-scroll loop.
        val rv: RecyclerView = listener.recyclerView ?: return
        val adapter = listener.adapter ?: return
        val layout: OverFlyingLayoutManager = listener.layoutManager ?: return
        if (layout.currentPosition != adapter.data.size - 1) {
            rv.smoothScrollToPosition(layout.currentPosition + 2)
        }
        // Clearing pending messages first keeps at most one tick queued, even when touch handling
        // has also scheduled one.
        removeMessages(listener.scrollMessageWhat)
        sendEmptyMessageDelayed(listener.scrollMessageWhat, listener.autoScrollDelay)
    }
}
