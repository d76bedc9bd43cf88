package unnamed

/**
 * A callback interface for notifying the completion of a task.
 */
interface CompletionCallback {

    /**
     * Invoked when a task is completed.
     */
    fun onComplete()
}
