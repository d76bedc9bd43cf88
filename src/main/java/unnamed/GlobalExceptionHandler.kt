/*
 * Passes a coroutine exception to every CoroutineExceptionHandler that ServiceLoader finds on
 * first use of this object. It then reports the original exception to the current thread's
 * uncaught-exception handler.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.ServiceLoader

/**
 * 多个异常处理器
 */
object GlobalExceptionHandler {
    val exceptionHandlers: List<CoroutineExceptionHandler> = ServiceLoader.load(
        CoroutineExceptionHandler::class.java,
        CoroutineExceptionHandler::class.java.classLoader
    ).toList()

    fun handleException(context: CoroutineContext, exception: Throwable){
        exceptionHandlers.forEach {
            try {
                it.handleException(context, exception)
            } catch (e: Throwable) {
                // A failing handler does not stop the loop; its error is merged with the original
                // and reported at once, so the thread handler can run several times for one
                // exception.
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler.uncaughtException(
                    currentThread,
                    exception.merge(e)
                )
            }
        }

        val currentThread = Thread.currentThread()
        currentThread.uncaughtExceptionHandler.uncaughtException(
            currentThread,
            exception
        )
    }
}
