/*
 * Builds a geo: VIEW intent for a coordinate and encoded label, sends it to one map app, and
 * reports through the return value whether an activity was started.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

/**
 * Opens navigation to a place in the first of the installed map apps (a geo: address).
 */
public final class MapNavigator {
    private MapNavigator() {
    }

    public static boolean navigate(Context context, Map<String, String> mapApps, double latitude, double longitude, String name) {
        if (context == null || mapApps == null || mapApps.isEmpty()) {
            return false;
        }
        String label = name == null ? "" : Uri.encode(name);
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + label + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Takes the map's first key; for a map made by MapExtras, that is the first installed
        // package in the order asked.
        intent.setPackage(mapApps.keySet().iterator().next());
        // NEW_TASK lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
