package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 手机系统信息
 */
public class DeviceInfo {

    public static int getSdkVersion() {
        // SDK_INT is a static field; 0 comes back only if reading it throws.
        try {
            return Build.VERSION.SDK_INT;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 型号
     */
    public static String getModel() {
        try {
            return Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 品牌
     */
    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    /**
     *
     * @return Android系统版本号
     */
    public static String getReleaseVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 通过反射将 Activity 的 ActivityInfo 屏幕方向重置为 -1
     */
    public static boolean clearOrientationLock(Activity activity) {
        try {
            // Reads an ActivityInfo held in a field of Activity and changes it in place. -1 is
            // ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED. Returns false if the field is missing
            // or the cast fails.
            Field field = Activity.class
                    .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ((ActivityInfo) field.get(activity)).screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 通过反射用 Activity 的样式属性调用 ActivityInfo 的静态判断方法
     */
    public static boolean checkStyledAttributes(Activity activity) {
        boolean result = false;
        try {
            // An int array read from a static field of a class found by name supplies the
            // styleable attributes. A static ActivityInfo method is then called on the resulting
            // TypedArray, and its Boolean becomes the result. Any failure along the way leaves the
            // result false.
            int[] styleableRes = (int[]) Class
                    .forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .get(null);
            TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            result = (Boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getLanguage2() {
        String language = "";
        try {
            // The result is the default locale's language code, or an empty string if reading it
            // throws.
            language = Locale.getDefault().getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return language;
    }
}
