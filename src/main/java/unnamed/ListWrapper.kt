/*
 * Wraps a list handle as a never-active job state, shown as New in debug output.
 */
package unnamed

class ListWrapper(override val list: Handle) : JobState {
    override val isActive: Boolean
        get() = false

    override fun toString(): String =
        if (DEBUG) list.toDebugString("New") else super.toString()
}
