package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// Created inactive; the block only runs once the job is started.
internal class CoroutineRunner(
        parentContext: CoroutineContext,
        block: suspend TaskScope.() -> Unit
) : ActiveUnitJob(parentContext, false) {

    private val continuation = block.createCoroutineUnintercepted(receiver = this, completion = this)

    override fun onStart() {
        continuation.startWithCompletion(this)
    }
}
