/*
 * A static check through NotificationManagerCompat that gives false for a null context and
 * otherwise reports whether the app's notifications are allowed.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user lets the app post notifications. */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    public static boolean isEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
