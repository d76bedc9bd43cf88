/*
 * Singleton reachable through either getInstance or get; both checks ask ContextCompat about the
 * fragment's own context.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Asks whether a page's context holds a runtime permission. */
public final class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public static PermissionHelper get() {
        return INSTANCE;
    }

    public boolean checkPermission(Fragment fragment, String permission) {
        // A fragment that is not attached has no context, so the answer is false rather than an
        // exception; an empty name also gives false.
        if (fragment == null || fragment.getContext() == null || TextUtils.isEmpty(permission)) {
            return false;
        }
        return ContextCompat.checkSelfPermission(fragment.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean check(Fragment fragment, String permission) {
        // Same answer as checkPermission, under a shorter name.
        return checkPermission(fragment, permission);
    }
}
