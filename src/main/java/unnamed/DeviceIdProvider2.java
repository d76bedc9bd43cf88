/*
 * Returns a device id from the first of three sources that gives one: DeviceUtils' unique id, then
 * an id saved in PreferenceStore. Otherwise it builds a new id from a timestamp and 8 random
 * characters joined with fixed text pieces, and saves it so later calls reuse it. It returns an
 * empty string when there is no application context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class DeviceIdProvider2 {

    public static final String STORAGE_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String DEVICE_ID_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Synchronized so that two first calls cannot each generate and store a different id.
     */
    public static synchronized String getDeviceId() {
        String deviceId = "";
        Context context = AppContextHolder3.getInstance().getContext();
        if (context != null) {
            deviceId = DeviceUtils.getDeviceUniqueId(context);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = PreferenceStore.getInstance().getString(DEVICE_ID_KEY, "");
                if (TextUtils.isEmpty(deviceId)) {
                    Logger3.log(STORAGE_KEY,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));

                    deviceId = StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + DateUtils3.getTimestamp()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + RandomUtils2.randomString(8);
                    // Saving here makes the stored-id branch return this same value on later
                    // calls.
                    PreferenceStore.getInstance().putString(DEVICE_ID_KEY, deviceId);
                }
            }
        }
        return deviceId;
    }
}
