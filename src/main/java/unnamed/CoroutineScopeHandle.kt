package unnamed

/** Receiver of the voice model's request blocks. */
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
