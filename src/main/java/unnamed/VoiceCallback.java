/*
 * Two answer callbacks and a release hook whose default does nothing.
 */
package unnamed;

/** Answer to the widget's voice-broadcast switch: cancelled or confirmed. */
public interface VoiceCallback extends CallbackTarget {
    void onCancel();

    void onConfirm();

    default void release() {
    }
}
