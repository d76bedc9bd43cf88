package unnamed

/** Receiver of SuspendRunner blocks and of the request tasks run by them. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
