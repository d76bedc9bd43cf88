/*
 * Runs a Runnable as a submitted task with a submission time, then refreshes its task context.
 */
package unnamed

import kotlin.jvm.JvmField

internal class DispatchTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: Refreshable,
) : SubmittedTask(submissionTime, taskContext) {
    override fun run(){
        // finally makes refresh1 run even when block throws, and the exception still propagates.
        try {
            block.run()
        } finally {
            taskContext.refresh1()
        }
    }

    override fun toString(): String =
        "Task[${block.describe()}@${block.identityHash}, $submissionTime, $taskContext]"
}
