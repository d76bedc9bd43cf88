/*
 * Coroutine job that hands a null pay result to the given PayCallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NotifyNullResultJob(
    private val payCallback: PayCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        payCallback.onResult(null)
    }
}
