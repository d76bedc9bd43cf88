/*
 * Eager singleton whose three methods each request one permission group through ActivityCompat
 * with the fixed REQUEST_CODE. The results arrive in the activity's onRequestPermissionsResult,
 * where that code identifies them.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Asks the system for the permission groups of the privacy settings page: storage, phone state, location. */
public final class PermissionRequester {
    /**
     * The activity compares this code in onRequestPermissionsResult to recognise these results.
     */
    public static final int REQUEST_CODE = 1357;
    private static final PermissionRequester INSTANCE = new PermissionRequester();

    private PermissionRequester() {
    }

    /** The requester of a page (RxPermissions' form): requests go through the page's activity. */
    public PermissionRequester(androidx.fragment.app.Fragment fragment) {
    }

    public static PermissionRequester getInstance() {
        return INSTANCE;
    }

    public void requestStory(Activity activity) {
        // Read and write storage are requested together in one call.
        request(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestPhone(Activity activity) {
        request(activity, Manifest.permission.READ_PHONE_STATE);
    }

    public void requestLocation(Activity activity) {
        // Fine and coarse location go in one request; on newer Android the user may grant only
        // coarse.
        request(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void request(Activity activity, String... permissions) {
        // A null or finishing activity gets no request, so no result callback will follow.
        if (activity != null && !activity.isFinishing()) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }
}
