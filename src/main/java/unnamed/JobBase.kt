/*
 * Extends kotlinx's JobSupport so that the overridable shouldCancelParent decides what a child's
 * cancellation does to this job. It also keeps a handle to a parent that is a JobBase.
 */
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

/**
 * The job state machine of the coroutine copies: kotlinx's JobSupport. A child's cancellation reaches this job
 * through [shouldCancelParent]; [attachParent] makes it a child of a parent job.
 */
@OptIn(InternalCoroutinesApi::class)
open class JobBase(active: Boolean) : JobSupport(active) {
    /** The handle to the parent, when the parent is a [JobBase]. */
    var parentHandle: HandleNode? = null
        private set

    /** Whether this job handles the exceptions of its children itself. */
    open val isRoot: Boolean get() = false

    /** Whether this job has no body of its own to wait for. */
    open val isSelfContained: Boolean get() = false

    /** Whether a child cancelled with [cause] cancels this job too. */
    open fun shouldCancelParent(cause: Throwable): Boolean = super.childCancelled(cause)

    /**
     * Final, so subclasses change the rule through shouldCancelParent, whose default keeps
     * JobSupport's answer.
     */
    final override fun childCancelled(cause: Throwable): Boolean = shouldCancelParent(cause)

    fun attachParent(parent: Job?) {
        initParentJob(parent)
        // Set after initParentJob has linked the job. A null parent, or one of another Job type,
        // leaves the handle null.
        parentHandle = (parent as? JobBase)?.let { HandleNode(it) }
    }
}
