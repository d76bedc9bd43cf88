package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceUtils {
    public static String getDeviceUniqueId(Context context) {
        String androidId = getSettingsAndroidId(context);
        String serialNumber = getSerialNumber();
        return !TextUtils.isEmpty(serialNumber) && !ApiUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(serialNumber) ? androidId + ApiUtils.decode(new byte[]{}, new byte[]{}) + serialNumber : androidId;
    }

    public static String getSettingsAndroidId(Context context) {
        String mSettingsAndroidId;
        try {
            mSettingsAndroidId = Settings.Secure.getString(context.getContentResolver(), ApiUtils.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            mSettingsAndroidId = "";
        }
        return mSettingsAndroidId;
    }


    public static String getSerialNumber() {
        String serial = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            serial = Build.SERIAL;
        }
        return serial;
    }
}
