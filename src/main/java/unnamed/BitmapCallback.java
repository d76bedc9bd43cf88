/*
 * One call per load, carrying the key, the requested density and whether decoding succeeded.
 */
package unnamed;

/** Told when a requested bitmap has loaded, or failed to. */
public interface BitmapCallback {
    void onBitmapLoaded(String key, float density, boolean success);
}
