package unnamed

/** A node of a job's handler list, under the name that [Handle] gives it. */
typealias StateNode = JobNode<*>
