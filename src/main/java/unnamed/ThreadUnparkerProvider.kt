/*
 * Holds one replaceable, process-wide ThreadUnparker, which getUnparker reads. It is null until
 * someone assigns it.
 */
package unnamed

/** Wakes a parked thread. */
fun interface ThreadUnparker {
    fun unpark(thread: Thread)
}

/** The unparker that event loops wake their thread with; none is set unless a caller sets [current] (then LockSupport is used). */
object ThreadUnparkerProvider {
    /**
     * Volatile, so an unparker assigned on one thread is seen by threads that read it afterwards.
     */
    @Volatile
    @JvmField
    var current: ThreadUnparker? = null

    fun getUnparker(): ThreadUnparker? = current
}
