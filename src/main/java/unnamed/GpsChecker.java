/*
 * Reports location as on when either the GPS or the network provider is enabled, and as off for a
 * null context, a missing location service or any exception thrown by the query.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

/** Whether location (GPS or network) is switched on. */
public final class GpsChecker {
    private GpsChecker() {
    }

    public static boolean isGpsEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            return false;
        }
    }
}
