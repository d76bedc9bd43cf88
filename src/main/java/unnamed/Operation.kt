/*
 * Subclasses supply both the execute step, which takes and returns Any?, and the consensus object
 * that decides it.
 */
package unnamed

/** An operation on an affected object that all its callers see decided the same way by its [consensusOp]. */
internal abstract class Operation {
    abstract fun execute(affected: Any?): Any?

    abstract val consensusOp: ConsensusOp<*>
}
