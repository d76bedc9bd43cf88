/*
 * Declares a continuation that reports whether it is active or cancelled and accepts handlers that
 * receive the cancellation cause.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScope

/**
 * 表示可取消的continuation
 */
public interface CancellableContinuation<in T : Any> : Continuation<T> {
    val isActive: Boolean
    val isCancelled: Boolean
    fun CoroutineScope.resume(value: T)
    fun invokeOnCancellation(handler: (Throwable) -> Unit)
}
