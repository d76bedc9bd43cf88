/*
 * One-method callback; implementers react to the close in exc().
 */
package unnamed;

/** Called when an ad view's own close control was used. */
public interface CloseListener {
    void exc();
}
