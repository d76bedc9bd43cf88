/*
 * Forwards to setCanClose, choosing the value by mask: a mask of 1 or 3 gives true, and a mask of
 * 0 or 2 passes fromUser through.
 */
package unnamed

/**
 * Calls on a TipsPresenter with default arguments (bit 0 of mask set: fromUser takes its default, true).
 */
object TipsPresenterDefaults {
    @JvmStatic
    fun onPlayClick(presenter: TipsPresenter, fromUser: Boolean, mask: Int, marker: Any?) {
        presenter.setCanClose(if (mask and 1 != 0) true else fromUser)
    }
}
