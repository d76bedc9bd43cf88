/*
 * Switches the status bar between dark and light icon styling on API 23 and later, choosing a
 * technique by a device type code cached in oemType. setStatusBarDarkMode is the entry point: it
 * fills oemType once from DeviceUtils.getOemType and dispatches to the standard system UI flags, a
 * reflective window attribute toggle, or a reflective window method call. Each helper accepts an
 * Activity or a Window and does nothing for any other object.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarDarkModeHelper {
    /**
     * A value of -1 means not yet looked up; once set it is reused by every later call in the
     * process.
     */
    public static int oemType = -1;

    public static void setStatusBarDarkMode(
            Activity activity, boolean isDarkFont, boolean isSplitStatusBar) {
        // Below API 23 the whole call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (oemType == -1) {
                oemType = DeviceUtils.getOemType();
            }
            switch (oemType) {
                case 2:
                    // For code 2, API levels above 23 use the standard flags, while exactly API 23
                    // uses the reflective attribute toggle instead.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        setSystemUiFlags(activity, isDarkFont, isSplitStatusBar);
                    } else {
                        setFlymeDarkStatusBar(activity, isDarkFont);
                    }
                    break;

                case 1:
                    setMiuiDarkStatusBar(activity, isDarkFont);
                    break;

                case 3:
                    setSystemUiFlags(activity, isDarkFont, isSplitStatusBar);
                    break;

                // Any other code, including an unrecognized one, leaves the status bar unchanged.
                default:
                    break;
            }
        }
    }

    /**
     * Returns true only when both reflected fields are found and the updated attributes are
     * written back; any exception is swallowed and gives false.
     */
    public static boolean setFlymeDarkStatusBar(Object context, boolean dark) {
        boolean result = false;
        Window window = null;
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        } else if (context instanceof Window) {
            window = (Window) context;
        }
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag =
                        WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field meizuFlags =
                        WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The first field is read as a static int mask with a null receiver, the second as
                // an int on this window's LayoutParams object.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Example with made-up values: mask 0x200 and current value 0x1 give 0x201 when
                // dark, and clearing the bit gives 0x1 again; other bits are untouched.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed field takes effect only once the params are handed back through
                // setAttributes.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static void setMiuiDarkStatusBar(Object context, boolean dark) {
        Window window = null;
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        } else if (context instanceof Window) {
            window = (Window) context;
        }
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                Class<?> layoutParams =
                        Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field =
                        layoutParams.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The field is read as a static int; the Class argument is ignored as receiver for
                // static fields.
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField =
                        clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, Integer.TYPE);
                // Dark passes the flag as both int arguments, light passes 0 and then the flag.
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                // When DeviceUtils.supportsLightStatusBar also agrees, the decor view gets the
                // same flags setSystemUiFlags would set with a split status bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && DeviceUtils.supportsLightStatusBar()) {
                    if (dark) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * setSystemUiVisibility replaces every flag at once, so flags set earlier on the decor view
     * are dropped. Dark adds LIGHT_STATUS_BAR, and a split status bar adds LAYOUT_FULLSCREEN so
     * content is laid out under the bar.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setSystemUiFlags(
            Object context, boolean dark, boolean isSplitStatusBar) {
        View decorView = null;
        if (context instanceof Activity) {
            decorView = ((Activity) context).getWindow().getDecorView();
        } else if (context instanceof Window) {
            decorView = ((Window) context).getDecorView();
        }
        if (decorView == null) return;

        if (dark) {
            if (isSplitStatusBar) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if (isSplitStatusBar) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

}
