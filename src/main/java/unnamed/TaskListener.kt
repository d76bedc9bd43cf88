package unnamed

/**
 * Listener of a background task (download tasks subclass it); clear() drops what it still holds.
 */
open class TaskListener {
    open fun clear() {
    }
}
