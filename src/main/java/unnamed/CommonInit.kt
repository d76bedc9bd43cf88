/*
 * Sets the global RxJava error handler once, leaving any earlier handler in place; undeliverable
 * errors are unwrapped to their cause before they are logged as warnings.
 */
package unnamed

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

/** Initialisation shared by all processes: errors that arrive after a stream was disposed are logged, not thrown. */
object CommonInit {
    @JvmStatic
    fun init() {
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler { e ->
                val cause = if (e is UndeliverableException) e.cause else e
                android.util.Log.w("CommonInit", "undeliverable", cause)
            }
        }
    }
}
