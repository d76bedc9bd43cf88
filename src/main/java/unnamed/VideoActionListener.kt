/*
 * Receives activation changes of list items, each with its position and a view that may be null;
 * setData defaults to doing nothing.
 */
package unnamed

import android.view.View

/** Callbacks of VideoPlayManager: the item that becomes active, the one scrolled through and the one left. */
interface VideoActionListener {
    fun activeOnScrolled(view: View?, position: Int)

    fun activeOnScrolling(view: View?, position: Int)

    fun deactivate(currentItemView: View?, position: Int)

    fun setData(o: Any?) {}
}
