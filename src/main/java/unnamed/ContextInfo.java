/*
 * Supplies a unique id, read from preferences or else derived from the device or generated, and
 * the app's launcher label.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Describe: 上下文信息
 */

public class ContextInfo {
    public static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 唯一key 方法
     * 读取  ---》生成---》写入
     */
    public static synchronized String getUniqueId(Context context) {
        // Synchronized, so two concurrent callers cannot both build and store different fallback
        // ids.
        String key = PreferenceStore.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(key)) {
            // A device id found here is returned without being stored, so it is looked up again on
            // each call.
            key = DeviceUtils.getDeviceUniqueId(context);
            if (TextUtils.isEmpty(key)) {
                Logger3.log(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The fallback joins two decoded fixed parts, the current time from DateUtils3 and
                // an 8-character random string; it is the only value written back to preferences.
                key = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + DateUtils3.getTime()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + RandomUtils2.randomString(8);
                PreferenceStore.getInstance().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
            }
        }
        return key;
    }

    /** The app's label as the launcher shows it. */
    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
