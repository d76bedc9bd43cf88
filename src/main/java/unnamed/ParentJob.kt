package unnamed

/** A [Job] that children attach to through [ChildJobHandle.attachParentJob]. */
interface ParentJob : Job
