package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class DeviceIdProvider2 {

    public static final String STORAGE_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String DEVICE_ID_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static synchronized String getDeviceId() {
        String temp = "";
        Context context = AppContextHolder3.getInstance().getContext();
        if (context != null) {
            temp = DeviceUtils.getDeviceUniqueId(context);
            if (TextUtils.isEmpty(temp)) {
                temp = PreferenceStore.getInstance().getString(DEVICE_ID_KEY, "");
                if (TextUtils.isEmpty(temp)) {
                    Logger3.log(STORAGE_KEY,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));

                    temp = StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + DateUtils3.getTimestamp()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + RandomUtils2.randomString(8);
                    PreferenceStore.getInstance().putString(DEVICE_ID_KEY, temp);
                }
            }
        }
        return temp;
    }
}
