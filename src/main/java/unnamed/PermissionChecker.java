/*
 * Eager singleton that wraps ContextCompat.checkSelfPermission for one permission name at a time.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app holds a runtime permission (the privacy settings page shows each one's state). */
public final class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    private PermissionChecker() {
    }

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    public boolean isGranted(Context context, String permission) {
        // A null context, or a null or empty permission name, counts as not granted; ContextCompat
        // is never reached with them.
        if (context == null || permission == null || permission.isEmpty()) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
