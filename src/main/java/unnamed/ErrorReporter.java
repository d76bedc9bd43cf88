/*
 * The instance is created eagerly when the class loads, and getInstance always returns that one
 * object, which holds no state.
 */
package unnamed;

/** The ad SDK's error reporter: one per process. */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }
}
