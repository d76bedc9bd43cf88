/*
 * A singleton that asks NotificationManagerCompat, on the application's context, whether
 * notifications are allowed; the answer is read fresh on every call, so it follows changes made in
 * settings.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user lets the app show notifications. */
public final class NotificationState {
    private static final NotificationState INSTANCE = new NotificationState();

    public static NotificationState getInstance() {
        return INSTANCE;
    }

    public boolean getNotificationEnabled() {
        return NotificationManagerCompat.from(com.taldalin.weather.app.QjMainApp.getContext()).areNotificationsEnabled();
    }
}
