/*
 * Holds static default bodies for listener members. onPayFailed does nothing with its listener or
 * code, and the private constructor prevents instances.
 */
package unnamed;

/**
 * Default bodies of pay listener members, for implementations that keep the default.
 */
public final class DefaultCallbacks {
    private DefaultCallbacks() {
    }

    /** A failed payment needs nothing by default: the pay page shows its own state. */
    public static void onPayFailed(AdRequestListener listener, int code) {
    }
}
