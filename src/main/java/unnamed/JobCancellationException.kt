/*
 * An exception that carries the job it belongs to, with value equality over message, job and
 * cause, so equal cancellations compare and hash alike. Whether it records a stack trace, and
 * whether getError yields a copy, both depend on DebugFlags.STACK_TRACE_RECOVERY.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Cancellation exception that carries the cancelled [job].
 */
public class JobCancellationException(
    message: String,
    cause: Throwable?,
    @JvmField
    public val job: Job
) : CancellationException(message), ErrorProvider<JobCancellationException> {
    init {
        if (cause != null) {
            initCause(cause)
        }
    }

    /**
     * When recovery is on, returns a fresh copy that wraps this one as its cause; otherwise null.
     */
    override fun getError(): JobCancellationException? {
        return if (DebugFlags.STACK_TRACE_RECOVERY) JobCancellationException(message!!, this, job) else null
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
                other is JobCancellationException
        && other.message == message
                && other.job ==  job
                && other.cause == cause
    }

    /**
     * With recovery off, no frames are captured and the trace stays empty.
     */
    override fun fillInStackTrace(): Throwable {
        if (DebugFlags.STACK_TRACE_RECOVERY) return super.fillInStackTrace()
        stackTrace = emptyArray<StackTraceElement>()
        return this
    }

    override fun hashCode(): Int =
        (message!!.hashCode() * 31 + job.hashCode()) * 31 + ( cause?.hashCode() ?: 0 )

    override fun toString(): String =
        super.toString() + "; job=" + job
}
