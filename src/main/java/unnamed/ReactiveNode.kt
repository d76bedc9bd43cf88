package unnamed

/** A node of the job state list. */
open class ReactiveNode
