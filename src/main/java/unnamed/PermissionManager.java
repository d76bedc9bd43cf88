/*
 * Eager singleton that passes permission checks and requests for fragments and activities to an
 * OsPermissionServerDelegate found through ServiceLocator2.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalrilor.permission.service.OsPermissionServerDelegate;

public class PermissionManager {

    public static PermissionManager instance = new PermissionManager();

    public static PermissionManager getInstance() {
        return instance;
    }

    public OsPermissionServerDelegate getPermissionService() {
        try {
            // The locator is initialised with the app context on every lookup; a failure is only
            // printed, and the lookup below still runs.
            ServiceLocator2.init(OsRegularConfig.getInstance().getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ServiceLocator2.getInstance().getService(OsPermissionServerDelegate.class);
    }

    public boolean hasPermission(Fragment fragment, String perm) {
        return getPermissionService().hasPermissionInFragment(fragment, perm);
    }

    public boolean hasPermission(FragmentActivity activity, String perm) {
        // The activity variants pass null as the second argument; the fragment variants take no
        // such argument.
        return getPermissionService().hasPermissionInActivity(activity, null, perm);
    }

    public void requestPermissions(Fragment fragment, OnPermissionResultListener callback, String... permissions) {
        getPermissionService().requestPermissionsFromFragment(fragment, callback, permissions);
    }

    public void requestPermissions(FragmentActivity activity, OnPermissionResultListener callback, String... permissions) {
        getPermissionService().requestPermissionsFromActivity(activity, null, callback, permissions);
    }
}
