/*
 * The two methods are the only possible answers; the implementer decides what leaving or staying
 * does.
 */
package unnamed;

/** Answer of the exit dialog's ad area: leave the app, or keep browsing. */
public interface ExitConfirmListener {
    void onConfirmExit();

    void onContinueBrowsing();
}
