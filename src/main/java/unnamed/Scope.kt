package unnamed

import kotlinx.coroutines.Job

/** A job made by [create] that other jobs can be attached to as children. */
interface Scope : Job
