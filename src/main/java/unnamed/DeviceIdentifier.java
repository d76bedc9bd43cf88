/*
 * Resolves one device identifier and keeps it in the shared static imei field. getImei first
 * returns a value already saved in PreferenceStore. Failing that, it asks TelephonyManager using
 * the call that matches the SDK level. ensureImei then fills any gap, first from another stored
 * value on Android 10 and later and then from the Android ID. Whatever non-empty result differs
 * from a decoded marker string is written back under imeiPrefKey.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceIdentifier {
    public static final String imeiPrefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static boolean initialized = false;
    public static String imei = "";

    public static String getAndroidId(Context context) {
        // Starts with a decoded default, and any exception from the lookup leaves that default in
        // place.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            str = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception unused) {
        }
        return (str == null || str.length() == 0) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : str;
    }

    @SuppressLint({"MissingPermission"})
    public static String getImei() {
        Context context = AppContextHolder3.getInstance().getContext();
        String str = imeiPrefKey;
        String cached = PreferenceStore.getInstance().getString(str, "");
        // A cached value is reused only when it is non-empty and differs from the decoded marker,
        // and it then skips the TelephonyManager query entirely.
        if (!TextUtils.isEmpty(cached) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cached)) {
            imei = cached;
            return cached;
        }
        try {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // API 26 and above use getImei, API 23 to 25 ask for slot 0 and older levels use
                // the legacy call. A null service or a refused call throws and lands in the catch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = telephonyManager.getImei();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imei = telephonyManager.getDeviceId(0);
                } else {
                    imei = telephonyManager.getDeviceId();
                }
                ensureImei(context);
            } catch (Exception unused) {
                // The failure path still runs the fallbacks, so imei can end up holding the
                // Android ID.
                ensureImei(context);
            }
        } finally {
            // Persist whatever identifier was obtained, even when the lookup failed
            if (!TextUtils.isEmpty(imei) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(imei)) {
                PreferenceStore.getInstance().putString(str, imei);
            }
        }
        return imei;
    }

    public static void ensureImei(Context context) {
        // Does nothing when imei is already set. A stored value is tried only on API 29 and above,
        // before the Android ID.
        if (TextUtils.isEmpty(imei)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imei = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (TextUtils.isEmpty(imei)) {
                imei = getAndroidId(context);
            }
        }
    }
}
