/*
 * One method with no arguments, so whatever needs the first data runs inside it.
 */
package unnamed;

/** Told once when a weather page has shown its first data. */
public interface RespondDataCallback {
    void onDataReady();
}
