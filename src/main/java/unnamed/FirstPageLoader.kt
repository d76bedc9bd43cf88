/*
 * Holds one strong reference to a fragment, settable only through preload; a later call replaces
 * it and null clears it.
 */
package unnamed

import androidx.fragment.app.Fragment

/** Marks the fragment of the first tab as created first (its data starts loading when shown). */
object FirstPageLoader {
    var firstPage: Fragment? = null
        private set

    fun preload(fragment: Fragment?) {
        firstPage = fragment
    }
}
