/*
 * Every public method ends in build, which makes a new handler bound to the stored context on each
 * call, so two calls never share an instance.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes the RxErrorHandler that a page's ErrorHandleSubscribers report to: errors are logged.
 */
public class ErrorConfigFactory {
    private static final String TAG = "ErrorConfigFactory";
    private final Context context;

    public ErrorConfigFactory(Context context) {
        this.context = context;
    }

    public RxErrorHandler build() {
        // An error reported to this handler is only logged, as its toString under the
        // ErrorConfigFactory tag; nothing is shown to the user and nothing is retried.
        return RxErrorHandler.builder()
                .with(context)
                .responseErrorListener((ctx, t) -> Log.w(TAG, "request failed: " + t))
                .build();
    }

    /**
     * create, createErrorHandler, createHandler and getErrorHandler are other names for build, and
     * none of them caches.
     */
    public RxErrorHandler create() {
        return build();
    }

    public RxErrorHandler createErrorHandler() {
        return build();
    }

    public RxErrorHandler createHandler() {
        return build();
    }

    public RxErrorHandler getErrorHandler() {
        return build();
    }
}
