package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNUSED", "UNCHECKED_CAST")
object CoroutineRunner {
    suspend fun <R> run(block: suspend LaunchScope.() -> R): R {
        return suspendCoroutineUninterceptedOrReturn { completion ->
            // The scoped coroutine serves both as the coroutine and as the block's receiver
            val coroutine = ScopedCoroutine(completion.context, completion)
            UndispatchedStarter.startOrReturn(coroutine, coroutine, block)
        }
    }
}
