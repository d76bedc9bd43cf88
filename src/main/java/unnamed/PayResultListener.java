package unnamed;

/**
 * Told how an exit ad ended: the page may be left (onExit, which the pages write as onComplete) or the user stays
 * (onStay, written as onCancel).
 */
public interface PayResultListener {
    void onComplete();

    void onCancel();

    default void onExit() {
        onComplete();
    }

    default void onStay() {
        onCancel();
    }
}
