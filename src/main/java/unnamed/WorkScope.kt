package unnamed

/** Receiver of the weather loading coroutines. */
typealias WorkScope = kotlinx.coroutines.CoroutineScope
