package unnamed;

/**
 * Answers yes or no.
 */
public interface BoolCallback {
    void onResult(boolean result);
}
