/*
 * Exposes the owner's current state as any object, for comparison.
 */
package unnamed

/** The owner of a node list whose current state a [ConditionalNode] compares. */
interface StateOwner {
    fun currentState(): Any?
}
