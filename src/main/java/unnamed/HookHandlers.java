/*
 * Two static handlers that take a ConfirmDialogListener. Both bodies are empty.
 */
package unnamed;

public final class HookHandlers {

    public static void handleStart(ConfirmDialogListener confirmDialogListener) {
    }

    public static void handleStop(ConfirmDialogListener confirmDialogListener) {
    }
}
