/*
 * Methods the video control bar calls on its page. isReady is the only one that answers back, and
 * bindTips passes two views that may be null.
 */
package unnamed

import android.content.Context
import android.view.View

/**
 * The video page's control bar asks its page: init (volume bar), show (previous video), hide (next video),
 * setCanClose (play or pause), isReady (playing?), bindTips (the play-order tips).
 */
interface TipsPresenter {
    fun init(context: Context)

    fun show()

    fun hide()

    fun setCanClose(fromUser: Boolean)

    fun isReady(): Boolean

    fun bindTips(orderView: View?, orderTips: View?)
}
