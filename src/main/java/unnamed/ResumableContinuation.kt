package unnamed

/** A continuation that can be cancelled: the coroutines library's own. */
typealias ResumableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
