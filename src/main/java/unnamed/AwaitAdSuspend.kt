/*
 * A suspend block that asks the helper to load the entrance for a position and element content,
 * then completes the waiting continuation with true.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

internal class AwaitAdSuspend(
    private val helper: DrawCommodityHelper,
    private val position: String,
    private val elementContent: String,
    private val continuation: CancellableContinuation<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        helper.loadEntranceSuspend(position, elementContent)
        // Skips the resume once the continuation has been cancelled or already completed.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
