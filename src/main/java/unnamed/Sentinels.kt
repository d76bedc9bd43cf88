package unnamed

/**
 * Shared marker symbols.
 */
object Sentinels {
    val conditionFalse: Any = Symbol("CONDITION_FALSE")

    private val listEmpty: Any = Symbol("LIST_EMPTY")

    /*
     * Unwraps a wrapped node, otherwise casts the receiver itself to a node.
     */
    @PublishedApi
    @Suppress("NOTHING_TO_INLINE")
    internal inline fun Any.asNode(): ReactiveNode = (this as? RemovedNode)?.node ?: this as ReactiveNode
}
