/*
 * These are compile-time constants, 6001 and 6002. Java inlines them, so callers must be
 * recompiled if either value changes.
 */
package unnamed;

/** Request types of the home popup tasks that the served config places (BaseDialogHelper.requestType). */
public final class DialogRequestType {
    public static final int STARTUP = 6001;
    public static final int AD_POPUP = 6002;

    private DialogRequestType() {
    }
}
