/*
 * All four callbacks default to doing nothing, so an implementation overrides only the window
 * events it cares about.
 */
package unnamed;

/** Window events of a view that shows an ad, for the ad to pause, resume or release itself. */
public interface AdViewStatusListener {
    default void onAttachToWindow() {
    }

    default void onDetachFromWindow() {
    }

    default void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    default void onWindowVisibilityChanged(int visibility) {
    }
}
