/*
 * Static no-op bodies that interface defaults call; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/**
 * Default bodies of {@link AdRequestListener} members, for implementations that keep the default.
 */
public final class AdRequestListenerDefaults {
    private AdRequestListenerDefaults() {
    }

    /** A state change needs nothing by default. */
    public static void onStateChanged(AdRequestListener listener, int state) {
    }
}
