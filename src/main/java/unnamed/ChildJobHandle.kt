/*
 * A Job that can be attached to a ParentJob; any direct use is a compile error.
 */
package unnamed

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
interface ChildJobHandle : Job {
    public fun attachParentJob(parentJob: ParentJob)
}
