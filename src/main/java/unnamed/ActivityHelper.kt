/*
 * Static calls a fragment makes on its host activity.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * A fragment page's view calls on its host activity: starting a page, closing; the loading calls change nothing, as
 * these pages have no loading cover of their own.
 */
object ActivityHelper {

    @JvmStatic
    fun show(fragment: Fragment) {
    }

    @JvmStatic
    fun hide(fragment: Fragment) {
    }

    @JvmStatic
    fun launch(fragment: Fragment, intent: Intent) {
        // Unlike finish, this goes through the fragment itself, so the fragment must be attached
        // when it is called.
        fragment.startActivity(intent)
    }

    @JvmStatic
    fun finish(fragment: Fragment) {
        // A detached fragment has a null activity, so finishing it then does nothing.
        fragment.activity?.finish()
    }
}
