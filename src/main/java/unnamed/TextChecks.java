/*
 * Null counts as empty; the check uses only CharSequence.length, with no Android dependency.
 */
package unnamed;

/** Text checks. */
public final class TextChecks {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
