/*
 * Sets up the status bar by API level: Lollipop and later get the style with light or dark text,
 * KitKat only a translucent bar, and older versions are left as they are.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {

    /**
     * 设置状态栏样式
     *
     * @param activity  activity
     * @param isDarkFont 文字亮色或者暗色.
     */
    public static void setStatusBarMode(@NonNull Activity activity, boolean isDarkFont) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarLollipop.setStatusBar(activity, isDarkFont);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarKitKat.setTranslucentStatusBar(activity);
        }
    }
}
