/*
 * Throws NullPointerException with the given message on null. Otherwise it returns the value
 * unchanged, for use inline.
 */
package unnamed;

public final class Preconditions4 {
    private Preconditions4() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
