package unnamed;

/**
 * A {@link WarningListener} which simply doesn't respond to the warnings.
 */
public class NoOpWarningListener implements WarningListener {

    @Override
    public void onWarning(int code) {
        // Do nothing
    }
}
