/*
 * Converts between Kotlin Result values and the raw state objects kept by cancellable
 * continuations. Failures are wrapped in CompletedExceptionally, and their stack traces are
 * recovered when debug recovery is enabled and the continuation is a CoroutineStackFrame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * 恢复协程的状态失败异常调用栈状态。
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> recoverStackTrace(state: Any?, continuation: Continuation<T>): Result<T> = when (state) {
    is CompletedExceptionally -> {
        val exception =
            if (DebugFlags.isRecoverStackTraceEnabled && continuation is CoroutineStackFrame) {
                // Recovery walks the continuation as a stack frame, so without one the original
                // cause is kept unchanged.
                StackTraceRecovery.recoverStackTrace(state.cause, continuation)
            } else state.cause
        Result.failure<T>(exception)
    }
    else -> Result.success(state as T)
}

/**
 * 将异常信息转换为可取消的失败状态。
 */
internal fun <T> Result<T>.toCompletedExceptionallyOr(uCont: CancellableContinuation<*>): Any? {
    val exception = exceptionOrNull()
    /* 如果是启用异常堆栈恢复，则尝试恢复协程的异常。 */
    return if (exception != null) {
        CompletedExceptionally(
            if (DebugFlags.isRecoverStackTraceEnabled && uCont is CoroutineStackFrame) {
                StackTraceRecovery.recoverStackTrace(exception, uCont)
            } else exception
        )
    } else getOrNull()
}

/**
 * 将异常信息转换为可取消的失败状态，成功时可附带取消回调。
 */
internal fun <T> Result<T>.toCancellableResultOr(
    handler: ((cause: Throwable) -> Unit)? = null,
): Any? {
    val exception = exceptionOrNull()
    return if (exception != null) {
        CompletedExceptionally(exception)
    } else handler?.let { CompletedWithCancellation(getOrNull(), it) } ?: getOrNull()
}
