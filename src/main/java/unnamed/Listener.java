/*
 * A callback pair for start and stop events; neither method takes arguments.
 */
package unnamed;

public interface Listener {
    void onStart();

    void onStop();
}
