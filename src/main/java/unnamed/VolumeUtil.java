/*
 * Wraps the system AudioManager for the music stream and treats a null context as no device: reads
 * give 0 or 1, and writes are skipped.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Media volume of the device (music stream), read and set for the voice page's volume bar.
 */
public final class VolumeUtil {
    private VolumeUtil() {
    }

    private static AudioManager audioManager(Context context) {
        // The application context is used for the service lookup, so no activity is held by it.
        return context == null ? null : (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static int getVolume(Context context) {
        AudioManager manager = audioManager(context);
        return manager == null ? 0 : manager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getMaxVolume(Context context) {
        AudioManager manager = audioManager(context);
        int max = manager == null ? 0 : manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Never below 1, so the result can serve as a divisor.
        return max > 0 ? max : 1;
    }

    public static void setVolume(Context context, int volume) {
        AudioManager manager = audioManager(context);
        if (manager == null) {
            return;
        }
        int max = getMaxVolume(context);
        // Clamps the value to the range: 20 with a max of 15 gives 15, and -3 gives 0. Flags 0
        // means no volume panel is shown.
        int value = Math.max(0, Math.min(volume, max));
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
    }
}
