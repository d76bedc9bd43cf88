package unnamed

/** A node of the job state list. */
open class ReactiveNode {
    /** A step that may go on only while [computeValue] on the affected node gives null. */
    abstract class ReactiveNodeBase(@JvmField val parent: ReactiveNode) {
        abstract fun computeValue(affected: ReactiveNode?): Any?
    }
}
