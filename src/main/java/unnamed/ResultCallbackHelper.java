/*
 * Static methods that take a RequestCallback, some with a code and message, all with empty bodies,
 * so each call returns at once without touching its arguments.
 */
package unnamed;

import kotlin.jvm.JvmDefault;

// Empty handlers for a RequestCallback
public final class ResultCallbackHelper {

    public static void handleNoop(final RequestCallback callback) {}

    @JvmDefault
    public static void handleDefault(final RequestCallback callback, final int code, final String msg) {}

    public static void notifySuccess(final RequestCallback callback) {}

    /**
     * Code and message are ignored too; a null callback does no harm because it is never
     * dereferenced.
     */
    public static void notifyFailed(final RequestCallback callback, final int code, final String msg) {}

    public static void onFailed(final RequestCallback callback, final int code, final String msg) {}

    public static void handleFailure(final RequestCallback callback, final int code, final String msg) {}

    public static void dispatchFailure(final RequestCallback callback, final int code, final String msg) {}

    public static void handleFailed(final RequestCallback callback, final int code, final String msg) {}
}
