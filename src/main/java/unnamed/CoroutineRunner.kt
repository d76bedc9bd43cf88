package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

@Suppress("UNUSED", "UNCHECKED_CAST")
object CoroutineRunner {
    suspend fun <R> run(block: suspend LaunchScope.() -> R): R {
        // a scope coroutine started undispatched, serving as the block's receiver
        return kotlinx.coroutines.coroutineScope(block)
    }

    // Created inactive; the block only runs once the job is started.
    internal class LazyJob(
            parentContext: CoroutineContext,
            block: suspend TaskScope.() -> Unit
    ) : ActiveUnitJob(parentContext, false) {

        private val continuation = block.createCoroutineUnintercepted(receiver = this, completion = this)

        override fun onStart() {
            continuation.startWithCompletion(this)
        }
    }
}
