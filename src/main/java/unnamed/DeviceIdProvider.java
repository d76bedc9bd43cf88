/*
 * Returns a device id, taking the first non-empty value among the one saved in AdRuntime,
 * DeviceUtils.getDeviceUniqueId and a generated id.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * 类描述:设备号管理
 */
public class DeviceIdProvider {
    public static final String ID_KEY =
            StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Synchronized so that concurrent first calls can't each generate a different random id. Only
     * the generated id is saved, so a DeviceUtils id is looked up again on every call.
     */
    public synchronized static String getDeviceId(Context context) {
        String preUUid = AdRuntime.getInstance().getString(StringDecoder.decode(new byte[]{},new byte[]{}), "");
        if (TextUtils.isEmpty(preUUid)) {
            preUUid = DeviceUtils.getDeviceUniqueId(context);
            if (TextUtils.isEmpty(preUUid)) {
                AppLogger.warn(ID_KEY, StringDecoder.decode(new byte[]{},new byte[]{}));
                // The generated id joins decoded text, the app version and an 8-character random
                // string.
                preUUid = StringDecoder.decode(new byte[]{},new byte[]{}) + AppInfoUtils.getVersion() + StringDecoder.decode(new byte[]{},new byte[]{}) + RandomUtils2.randomString(8);
                AdRuntime.getInstance().putString(StringDecoder.decode(new byte[]{},new byte[]{}), preUUid);

            }
        }
        return preUUid;
    }

}
