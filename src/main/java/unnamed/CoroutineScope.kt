package unnamed

/** The dispatcher base under the name the coroutine copies give it (CancellableContinuation imports it so): kotlinx's CoroutineDispatcher. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineDispatcher
