/*
 * Single callback signalling that a task has finished.
 */
package unnamed

interface TaskEndListener {
    fun taskEnd()
}
