/*
 * Adjusts the status bar through reflection and standard window flags. setWindowFlags and
 * setStatusBarDarkMode look up fields and methods by names decoded at runtime. They return true
 * only when all of their reflective steps succeed, and they swallow any failure.
 * setTransparentStatusBar applies the standard flags for the running API level and then calls both
 * reflective helpers.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils2 {
    public static boolean setWindowFlags(Window window, boolean enable) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field bitsField = WindowManager.LayoutParams.class.getDeclaredField(AppCodec.decode(new byte[]{}, new byte[]{}));
                Field flagsField = WindowManager.LayoutParams.class.getDeclaredField(AppCodec.decode(new byte[]{}, new byte[]{}));
                bitsField.setAccessible(true);
                flagsField.setAccessible(true);
                // The mask comes from a static field, hence the null target, and the current flags
                // come from this window's attributes.
                int bits = bitsField.getInt(null);
                int flags = flagsField.getInt(lp);
                // Enabling ORs the mask in, and disabling clears only the mask bits. For example,
                // flags 0b0101 with mask 0b0100 become 0b0001 when disabled.
                if (enable) {
                    flags |= bits;
                } else {
                    flags &= ~bits;
                }
                flagsField.setInt(lp, flags);
                // The change has to be passed back through setAttributes, because editing the
                // LayoutParams object alone does not reach the window.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                // 不支持时忽略
            }
        }
        return result;
    }

    public static boolean setStatusBarDarkMode(Window window, boolean isDarkMode) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int flagValue = 0;
                Class flagsClass = Class.forName(AppCodec.decode(new byte[]{}, new byte[]{}));
                Field field = flagsClass.getField(AppCodec.decode(new byte[]{}, new byte[]{}));
                // The method receives a value and a mask: dark mode passes the flag as both, while
                // light mode passes 0 to clear that flag.
                flagValue = field.getInt(flagsClass);
                Method method = clazz.getMethod(AppCodec.decode(new byte[]{}, new byte[]{}), new Class[]{int.class, int.class});
                if (isDarkMode) {
                    method.invoke(window, flagValue, flagValue);
                } else {
                    method.invoke(window, 0, flagValue);
                }
                // result is set before the API 23 step, so the returned value does not depend on
                // that branch.
                result = true;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isDarkMode) {
                        // Dark mode also sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark
                        // icons; light mode resets every system UI flag to 0, not only that one.
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(0);
                    }
                }
            } catch (Exception e) {
                // 不支持时忽略
            }
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        int currentVersion = android.os.Build.VERSION.SDK_INT;
        if (currentVersion >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // From API 23 the translucent flag is removed again, and the window draws the bar
        // background with dark icons, so translucency stays only on API 19 to 22.
        if (currentVersion >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Both reflective helpers are called with true, and their results are ignored.
        setWindowFlags(window, true);
        setStatusBarDarkMode(window, true);
    }
}
