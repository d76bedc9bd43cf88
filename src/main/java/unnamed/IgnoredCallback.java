/*
 * ignore accepts a callback target and does nothing with it.
 */
package unnamed;

public final class IgnoredCallback {

    public static void ignore(CallbackTarget call) {
    }
}
