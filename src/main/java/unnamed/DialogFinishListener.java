/*
 * A single no-argument method, so callers can pass a lambda.
 */
package unnamed;

/**
 * Told when a dialog flow is over.
 */
public interface DialogFinishListener {
    void onFinish();
}
