/*
 * Returns its argument unchanged, or throws NullPointerException carrying the message when the
 * argument is null.
 */
package unnamed;

/** Argument checks. */
public final class Checks {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
