/*
 * Both methods default to doing nothing, so implementers override only the ones they need.
 */
package unnamed;

/**
 * Told when an embedded news list has loaded its data, or failed to.
 */
public interface DataLoadListener {
    default void onLoaded() {
    }

    default void onDataFailure() {
    }
}
