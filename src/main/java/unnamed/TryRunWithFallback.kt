/*
 * Runs CommodityRequestLambda for the id in a child coroutine scope. If it throws any exception,
 * the stack trace is printed and FailureCallbackLambda runs on the main dispatcher instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class TryRunWithFallback(
    private val id: String,
    private val callback: CommodityCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            coroutineScope(CommodityRequestLambda(id, callback))
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main, FailureCallbackLambda(callback))
        }
    }
}
