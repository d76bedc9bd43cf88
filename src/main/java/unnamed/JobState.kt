/*
 * list defaults to state, which defaults to null, so an implementer overrides one of them.
 */
package unnamed

/** The state of a job: whether it is active. */
interface JobState {
    val isActive: Boolean

    /** The node list of this state, if it has one. */
    val list: Handle? get() = state

    /** The node list, under the name that [Handle] gives it. */
    val state: Handle? get() = null
}
