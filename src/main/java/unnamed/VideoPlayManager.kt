/*
 * Tracks which list position is active, turns every change into listener calls, and looks up each
 * position's view through the layout manager.
 */
package unnamed

import android.view.View

/**
 * Keeps the one active (playing) item of a video list: activating a position deactivates the previous one.
 */
class VideoPlayManager(private val items: VisibleItemProvider, private val listener: VideoActionListener) {

    /**
     * -1 means no item is active; only setActivePosition and reset change it.
     */
    var activePosition: Int = -1
        private set

    private fun viewAt(position: Int): View? =
        if (position < 0) null else items.layoutManager.findViewByPosition(position)

    fun setActivePosition(position: Int) {
        // Repeating the active position, as scrolling does, sends activeOnScrolling only and no
        // deactivate.
        if (position == activePosition) {
            listener.activeOnScrolling(viewAt(position), position)
            return
        }
        // The old item is deactivated before the new one is activated: with 2 active,
        // setActivePosition(5) calls deactivate(2) and then activeOnScrolled(5).
        if (activePosition >= 0) {
            listener.deactivate(viewAt(activePosition), activePosition)
        }
        activePosition = position
        listener.activeOnScrolled(viewAt(position), position)
    }

    fun clickPosition(position: Int) {
        setActivePosition(position)
    }

    fun reset() {
        if (activePosition >= 0) {
            listener.deactivate(viewAt(activePosition), activePosition)
        }
        activePosition = -1
    }
}
