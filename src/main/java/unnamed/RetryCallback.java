/*
 * One method with no arguments; the implementer makes the new attempt itself.
 */
package unnamed;

/**
 * Asked to try again (the retry button of a failed page).
 */
public interface RetryCallback {
    void invoke();
}
