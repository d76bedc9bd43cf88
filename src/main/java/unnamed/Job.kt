package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

interface Job : CoroutineContext.Element {
  /**
   * Key for [Job] instance in the coroutine context.
   */
  public companion object Key : CoroutineContext.Key<Job> {
    init {
      // loads CoroutineExceptionHandler ahead of time
      CoroutineExceptionHandler
    }
  }

  /**
   * Registers a [handler] to be invoked on completion of this job.
   *
   * @param onCancelling whether the handler fires once cancelling begins.
   * @param invokeImmediately whether the handler is called at once when the job has already completed.
   * @param handler the handler.
   */
  public fun invokeOnCompletion(
    onCancelling: Boolean = false,
    invokeImmediately: Boolean = true,
    handler: (Throwable?) -> Unit,
  ): ActionHandle

  public fun getCancellationException(): CancellationException

  public fun cancel(cause: CancellationException? = null)

  public val isActive: Boolean

  public fun start(): Boolean

  @Suppress("DEPRECATION_ERROR")
  public fun attachChild(child: ChildJobHandle): ChildHandle
}
