/*
 * Stores the widget voice message in PreferenceStore, and a non-empty stored message means the
 * switch is on. registerListener answers immediately instead of asking the user.
 */
package unnamed;

/** The 5x2 widget's voice broadcast switch: on while a message is set. */
public final class VoiceCommandManager {
    private static final String KEY_VOICE = "widget_voice_message";

    private VoiceCommandManager() {
    }

    public static boolean isEnabled() {
        // A missing or empty text counts as off.
        return !android.text.TextUtils.isEmpty(PreferenceStore.getInstance().getString(KEY_VOICE, ""));
    }

    public static void setMessage(Object source, String message) {
        // null is stored as "", which turns the switch off.
        PreferenceStore.getInstance().putString(KEY_VOICE, message == null ? "" : message);
    }

    /** A widget cannot ask the user: confirmed when a city exists to broadcast, otherwise cancelled. */
    public static void registerListener(VoiceCallback callback) {
        if (callback == null) {
            return;
        }
        if (CityManager.getInstance().getAttentionCity() != null) {
            callback.onConfirm();
        } else {
            callback.onCancel();
        }
        // release follows either answer, so every callback is released after exactly one answer.
        callback.release();
    }
}
