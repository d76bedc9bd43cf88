package unnamed

import kotlinx.coroutines.Job

/**
 * A [TopLevelNode] whose [shouldCancelParent] always returns false.
 */
internal class NonCancellingChildNode(parent: Job?) : TopLevelNode(parent) {
    override fun shouldCancelParent(cause: Throwable): Boolean = false
}
