package unnamed

/** Receiver of CoroutineRunner.run blocks. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
