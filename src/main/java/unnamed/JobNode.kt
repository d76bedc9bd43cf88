/*
 * Subclasses decide what invoke does; job is the job the node belongs to.
 */
package unnamed

/** A node of a job's handler list, invoked with the cause when the job completes or is cancelled. */
abstract class JobNode<J : Job>(@JvmField val job: J) : ReactiveNode() {
    abstract fun invoke(cause: Throwable?)
}
