/*
 * The tips view's owner hears confirm or cancel through these two calls.
 */
package unnamed;

/** The answer to the first-use tips view. */
public interface GuideTipsCallback {
    void confirm();

    void cancel();
}
