/*
 * Builds RxJava lifecycle transformers that end a stream when a lifecycle observable emits a
 * matching event. bindToLifecycle wraps any terminating observable. bindUntilEvent shares the
 * lifecycle, maps its first event through a function to get the target, and emits when a later
 * event equals that target. bind filters a provider's lifecycle subject for DESTROY, and falls
 * back to a stream that never emits when there is no subject.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

public class LifecycleBinder {

    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindToLifecycle(
            @Nonnull Observable<R> lifecycle) {
        return new LifecycleTransformer<>(lifecycle);
    }

    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(@Nonnull Observable<R> lifecycle,
                                                                   @Nonnull Function<R, R> event) {
        Preconditions4.checkNotNull(lifecycle, "lifecycle == null");
        Preconditions4.checkNotNull(event, "correspondingEvents == null");
        // share lets the take(1) and skip(1) branches in correspondingEventsStream draw from one
        // upstream subscription, instead of subscribing to the lifecycle twice.
        Observable<R> sharedLifecycle = lifecycle.share();
        return bindToLifecycle(correspondingEventsStream(sharedLifecycle, event));
    }

    public static <R> Observable<Boolean> correspondingEventsStream(
            Observable<R> sharedLifecycle, Function<R, R> event) {
        // The first event, passed through the mapping function, becomes the target, and each later
        // event is compared to it. For example, if CREATE maps to DESTROY, a later START yields
        // false and DESTROY yields true. Errors are replaced through ON_ERROR_RETURN, and IS_TRUE
        // then decides what passes.
        return Observable.combineLatest(
                sharedLifecycle.take(1).map(event),
                sharedLifecycle.skip(1),
                new BiFunction<R, R, Boolean>() {
                    @Override
                    public Boolean apply(R bindUntilEvent,
                                            R lifecycleEvent) throws Exception {
                        return lifecycleEvent.equals(bindUntilEvent);
                    }
                }).onErrorReturn(LifecycleFunctions.ON_ERROR_RETURN).filter(LifecycleFunctions.IS_TRUE);
    }

    /** Binds a request to a page: it ends when the page is destroyed. */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bind(LifecycleSubjectProvider provider) {
        Observable<Object> lifecycle = (Observable<Object>) (Observable<?>) provider.provideLifecycleSubject();
        // With no subject, the transformer uses an observable that never emits, so the bound
        // request is never ended by it.
        if (lifecycle == null) {
            return new LifecycleTransformer<>(Observable.never());
        }
        // Compares by reference against the DESTROY constant.
        return new LifecycleTransformer<>(lifecycle.filter(event -> event == LifecycleEvent.DESTROY));
    }
}
