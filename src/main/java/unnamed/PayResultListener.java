/*
 * The defaults form two chains: onExit calls onComplete, which calls onStart, and onStay calls
 * onCancel, which calls onStop. Overriding any link catches everything above it, so overriding
 * only onStart still catches onExit.
 */
package unnamed;

/**
 * Told how an exit ad ended: the page may be left (onExit, which the pages write as onComplete) or the user stays
 * (onStay, written as onCancel). The panorama service writes them as onStart (the panorama may start) and onStop.
 */
public interface PayResultListener {
    default void onComplete() {
        onStart();
    }

    default void onCancel() {
        onStop();
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onExit() {
        onComplete();
    }

    default void onStay() {
        onCancel();
    }
}
