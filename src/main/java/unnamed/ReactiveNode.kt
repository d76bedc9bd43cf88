/*
 * A linked node whose next field starts at the node itself, so a fresh node forms a one-element
 * cycle. nextObject returns the raw link, while nextNode passes it through the asNode of
 * Sentinels.
 */
package unnamed

/** A node of the job state list. */
open class ReactiveNode {
    /** The next node (or a [RemovedNode] wrapping it); a node alone points at itself. */
    @Volatile
    @JvmField
    var next: Any = this

    fun nextObject(): Any = next

    fun nextNode(): ReactiveNode = with(Sentinels) { next.asNode() }

    /** A step that may go on only while [computeValue] on the affected node gives null. */
    abstract class ReactiveNodeBase(@JvmField val parent: ReactiveNode) {
        abstract fun computeValue(affected: ReactiveNode?): Any?
    }
}
