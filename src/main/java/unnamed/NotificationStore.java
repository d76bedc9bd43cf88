/*
 * A static helper whose clear removes every notification the app has posted, including the
 * resident weather one; a null context or a missing service does nothing.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** The app's posted notifications: cleared once the user tapped one. */
public final class NotificationStore {
    private NotificationStore() {
    }

    public static void clear(Context context) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
