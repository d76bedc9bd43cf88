/*
 * Holds the trigger stream and applies it through compose().
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/** Ends a stream when the lifecycle stream emits (the page reached its end event). */
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T> {
    private final Observable<?> observable;

    public LifecycleTransformer(Observable<?> observable) {
        this.observable = observable;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // takeUntil completes the stream at the trigger's first item and disposes the upstream; an
        // error from the trigger is passed downstream.
        return upstream.takeUntil(observable);
    }
}
