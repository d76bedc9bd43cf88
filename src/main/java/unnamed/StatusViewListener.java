/*
 * Callbacks for retry taps on an error view and on an empty view.
 */
package unnamed;

public interface StatusViewListener {
    void clickErrorRetry();

    void clickEmptyRetry();
}
