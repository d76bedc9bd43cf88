/*
 * Reports whether location is on by asking the LocationManager whether either of two providers is
 * enabled. Any exception, including one from a null service, is printed and treated as off.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils2 {

    public static boolean isLocationEnabled(Context context) {
        try {
            LocationManager lm = (LocationManager) context.
                    getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean firstProviderEnabled = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean secondProviderEnabled = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // One enabled provider is enough for a true result.
            if (firstProviderEnabled || secondProviderEnabled) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
