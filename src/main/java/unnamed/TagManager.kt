/*
 * Both methods have empty bodies, so calls ignore their arguments and do nothing.
 */
package unnamed

import android.content.Context

object TagManager {
    fun setSequence(context: Context, sequence: Int) {}

    fun setTags(context: Context, tags: Set<String>) {}
}
