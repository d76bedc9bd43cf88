/*
 * A single boolean result; a failure comes with no reason.
 */
package unnamed;

/**
 * Told whether a flow (ad, list load) went through.
 */
public interface ListCallback {
    void onResult(boolean success);
}
