package unnamed;

import kotlin.jvm.JvmDefault;

// Empty handlers for a RequestCallback
public final class ResultCallbackHelper {

    public static void handleNoop(final RequestCallback callback) {}

    @JvmDefault
    public static void handleDefault(final RequestCallback callback, final int code, final String msg) {}
}
