/*
 * Callbacks for list scroll distance, scroll state changes and refresh results.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

interface ScrollListener {
    //回调
    fun onScroll(margin: Int, totalTopDistance: Int)

    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)

    fun onRefresh(success: Boolean)
}
