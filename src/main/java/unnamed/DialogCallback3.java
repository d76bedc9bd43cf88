package unnamed;

/** Callback of the app upgrade check and its dialog. */
public interface DialogCallback3 {
    /** the check started */
    default void onStart() {
    }

    /** the check ended (with or without an upgrade shown) */
    default void onFinish() {
    }

    /** the user confirmed the upgrade dialog */
    default void onConfirm() {
    }

    /** the user closed the upgrade dialog */
    default void onCancel() {
    }
}
