/*
 * Runnable base carrying a submission time and context; the no-argument constructor uses time 0
 * and the shared default context.
 */
package unnamed

import kotlin.jvm.JvmField

abstract class SubmittedTask : Runnable {

    @JvmField
    var submissionTime: Long

    @JvmField
    var taskContext: Refreshable

    constructor() {
        this.submissionTime = 0L
        this.taskContext = DefaultTaskContext.instance
    }

    constructor(submissionTime: Long, taskContext: Refreshable) {
        this.submissionTime = submissionTime
        this.taskContext = taskContext
    }

}
