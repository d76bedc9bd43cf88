/*
 * A static factory of one reusable Flowable transformer, applied with compose.
 */
package unnamed;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The usual threading of a request: made on the io threads, answered on the main thread. */
public final class RxTransformers {
    private RxTransformers() {
    }

    public static <T> FlowableTransformer<T, T> defaultTransformer() {
        // subscribeOn sets where the upstream work starts and observeOn moves delivery, so
        // subscribers may touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
