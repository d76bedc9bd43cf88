package unnamed

/**
 * A [TopLevelNode] whose [shouldCancelParent] always returns false.
 */
private class NonCancellingChildNode(parent: Job) : TopLevelNode(parent) {
    override fun shouldCancelParent(cause: Throwable): Boolean = false
}
