package unnamed

/** The handle by which a parent [Job] holds a child attached with [Job.attachChild]. */
interface ChildHandle : ActionHandle
