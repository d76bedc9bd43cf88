/*
 * The constants are listed in the order a page passes through them.
 */
package unnamed

/** Lifecycle events of a page, as emitted by its lifecycle subject. */
enum class LifecycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
