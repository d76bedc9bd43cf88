package unnamed

import kotlinx.coroutines.Job

/**
 * Node that is attached to its parent on creation and reports whether one of its ancestors is a root.
 */
open class TopLevelNode(parent: Job?) : JobBase(true), Scope {
    init { attachParent(parent) }

    /*
     * Walks up through the parent handles until an ancestor reports itself as root.
     */
    override val isRoot: Boolean = run {
        var ancestor = (parentHandle as? HandleNode)?.owner as JobBase? ?: return@run false
        while (!ancestor.isRoot) {
            ancestor = (ancestor.parentHandle as? HandleNode)?.owner as JobBase? ?: return@run false
        }
        true
    }

    override val isSelfContained: Boolean get() = true
}
