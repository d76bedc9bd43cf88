/*
 * Each compose() gets its own PublishSubject, and the stream ends at that subject's first item.
 * Every subscription posts work to the main thread that either fires the subject at once or
 * registers an observer that fires it at ON_DESTROY. bindUntilDestroy is the same call under
 * another name.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/** Ties a request to its page: the stream ends when the page (a LifecycleOwner) is destroyed. */
object LifecycleTransformers {
    @JvmStatic
    fun <T> bindToLifecycle(view: Any?): ObservableTransformer<T, T> {
        // Anything that is not a LifecycleOwner, null included, gets a pass-through transformer,
        // so the stream runs unbound.
        val owner = view as? LifecycleOwner ?: return ObservableTransformer { it }
        return ObservableTransformer { upstream ->
            val destroyed = PublishSubject.create<Any>()
            upstream.takeUntil(destroyed).doOnSubscribe {
                // Lifecycle observers have to be added on the main thread, so registration is
                // posted there even when subscribing from another thread.
                AndroidSchedulers.mainThread().scheduleDirect {
                    // An already destroyed owner would never deliver ON_DESTROY to a new observer,
                    // so the stream is ended at once instead.
                    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        destroyed.onNext(Unit)
                        return@scheduleDirect
                    }
                    owner.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                // The observer is removed only here, at destroy.
                                source.lifecycle.removeObserver(this)
                                destroyed.onNext(Unit)
                            }
                        }
                    })
                }
            }
        }
    }

    @JvmStatic
    fun <T> bindUntilDestroy(view: Any?): ObservableTransformer<T, T> = bindToLifecycle(view)

}
