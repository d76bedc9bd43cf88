/*
 * One flag shared by the whole process; it is volatile so that a write from one thread is seen by
 * reads on any other thread.
 */
package unnamed;

/**
 * Set while a system dialog or page of the app's own request is in front (permission requests, pickers):
 * the pause it causes is not a trip to the background.
 */
public final class DialogFlags {
    public static volatile boolean active = false;

    private DialogFlags() {
    }
}
