package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.taldalin.tianqi.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 沉浸式状态栏工具。Immersive status bar tools
 *
 */
public class StatusBarUtil2 {
    public static final int FAKE_STATUS_BAR_VIEW_ID = R.id.statusbarutil_fake_status_bar_view;

    /**
     * 创建一个假的状态栏 view。
     * <p>
     * Create a fake status bar view.
     *
     * @param activity
     * @param color
     * @param alpha
     */
    public static View createFakeStatusBarView(final Activity activity, @ColorInt int color, int alpha) {

        View fakeStatusBarView = new View(activity);
        fakeStatusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        fakeStatusBarView.setBackgroundColor(applyAlpha(color, alpha));
        fakeStatusBarView.setId(FAKE_STATUS_BAR_VIEW_ID);

        return fakeStatusBarView;
    }


    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }


    /**
     * 修改状态栏颜色，设置状态栏透明度。
     * （4.4 版本添加一个假的状态栏）
     * <p>
     * Modify the status bar color, set the status bar transparency.
     *
     * @param activity
     * @param color    状态栏颜色值。
     * @param alpha    状态栏透明度。
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(applyAlpha(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(applyAlpha(color, alpha));
            } else {
                decorView.addView(createFakeStatusBarView(activity, color, alpha));
            }
            fitContentToStatusBar(activity);
        }
    }


    /**
     * 设置为浅色状态栏。
     * <p>
     * Set the status bar to a light color.
     *
     * @param activity
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setLightStatusBar(Activity activity) {
        // 各品牌沉浸式状态栏适配。
        //  Immersive status bar adaptation of various brands.
        setMiuiStatusBarDarkMode(activity, true);
        setFlymeStatusBarDarkMode(activity, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 设置 miui 设备为暗色模式。
     * Sets the miui device to dark mode.
     *
     * @param activity
     * @param darkMode True = dark mode. False = light mode. 真表示暗色模式。假表示亮色模式
     */
    public static void setMiuiStatusBarDarkMode(@NonNull Activity activity, boolean darkMode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = layoutParams.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagsMethod = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
            if (darkMode) {
                // 状态栏透明且黑色字体
                //  Transparent status bar and black font
                extraFlagsMethod.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
            } else {
                // 清除黑色字体
                // Clear black font
                extraFlagsMethod.invoke(activity.getWindow(), 0, darkModeFlag);
            }
        } catch (Exception e) {
            // 非 miui 系统时忽略。
        }
    }

    /**
     * 设置 flyme 设备为暗色模式。
     * Sets the flyme device to dark mode.
     *
     * @param activity
     * @param darkMode True = dark mode. False = light mode.
     */
    public static void setFlymeStatusBarDarkMode(@NonNull Activity activity, boolean darkMode) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (darkMode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            // 非 flyme 系统时忽略。
        }
    }

    /**
     * 将内容栏 fits 住状态栏，避免出现内容进入状态栏。
     * Fit the content bar to the status bar to prevent content from entering the status bar.
     *
     * @param activity
     */
    public static void fitContentToStatusBar(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int childCount = content.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = content.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    // 按 alpha 将颜色调暗，返回不透明颜色。
    // Darkens the color by alpha and returns an opaque color.
    @ColorInt
    public static int applyAlpha(@ColorInt int outerColor, int alpha) {

        if (alpha == 0) {
            return outerColor;
        }

        float alphaF = 1f - alpha / 255f;

        int bluePart = (int) ((outerColor & 0xff) * alphaF + 0.5);
        int greenPart = (int) ((outerColor >> 8 & 0xff) * alphaF + 0.5);
        int redPart = (int) ((outerColor >> 16 & 0xff) * alphaF + 0.5);

        return 0xff000000 | redPart << 16 | greenPart << 8 | bluePart;
    }
}
