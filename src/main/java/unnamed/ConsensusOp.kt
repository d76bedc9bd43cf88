package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * The most abstract operation that can decide about its outcome.
 * The first decision that is reached wins and is shared by all callers.
 */
internal abstract class ConsensusOp<in T> : Operation() {
    @Volatile
    private var _consensus: Any? = DecisionMarkers.noDecision

    /**
     * Computes a decision for the affected object when none was reached yet.
     */
    abstract fun propose(affected: T): Any?

    /**
     * Invoked by the operation after a decision was reached.
     */
    abstract fun onDecide(affected: T, decision: Any?)
    override fun execute(affected: Any?): Any? {
        val t = _consensus
        @Suppress("UNCHECKED_CAST")
        val decision = if (t !== DecisionMarkers.noDecision) t else reachConsensus(propose(affected as T)) // Atomic read in that case is Ok
        onDecide(affected as T, decision)
        return decision
    }

    fun reachConsensus(decision: Any?): Any? {
        if (DebugFlags.assertionsEnabled() && decision === DecisionMarkers.noDecision) throw AssertionError()
        val old = _consensus
        if (old !== DecisionMarkers.noDecision) return old // consensus was already reached
        return if (UPDATER.compareAndSet(this, DecisionMarkers.noDecision, decision)) decision else _consensus
    }

    override val consensusOp: ConsensusOp<*>
        get() = this

    open fun defaultPriority(): Long {
        return 0
    }

    companion object {
        private val UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ConsensusOp::class.java, Any::class.java, "_consensus")
    }
}
