/*
 * Applies an immersive status bar on API 19: it sets the translucent status flag, removes a decor
 * view tagged STATUS_BAR_TAG, and undoes a top margin previously added to the content root's first
 * child marked with PADDING_TAG. The margin uses the status bar height looked up from a system
 * dimension resource.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

/**
 * KitKat 下的沉浸式状态栏处理
 */
@TargetApi(19)
public class StatusBarKitKat {

    public static final String STATUS_BAR_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PADDING_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {

        // Stays 0 when the resource is not found.
        int result = 0;
        // 获得状态栏高度
        Resources resources = context.getResources();
        @SuppressLint("InternalInsetResource") int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            // getDimensionPixelOffset returns whole pixels, truncating any fraction.
            result = resources.getDimensionPixelOffset(resourceId);
        }
        return result;
    }

    /**
     * 删除状态栏颜色Mock的View
     *
     * @param activity 目标Activity
     */
    public static void removeStatusBarView(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The view is found by a tag compared with equals; if no view matches, nothing is removed.
        View statusBarView = decor.findViewWithTag(STATUS_BAR_TAG);
        if (statusBarView != null) {
            decor.removeView(statusBarView);
        }
    }

    /**
     * 沉浸状态栏
     *
     * @param activity 目标Activity
     */
    public static void setTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View childView = contentView.getChildAt(0);
        // The tagged view is removed first, and then the margin is reduced by the current status
        // bar height.
        removeStatusBarView(activity);
        restoreTopMargin(childView, getStatusBarHeight(activity));

        if (childView != null) {
            // Turning off fitsSystemWindows lets the content draw under the translucent status bar
            // instead of being inset.
            ViewCompat.setFitsSystemWindows(childView, false);
        }
    }

    /**
     * 取消setTranslucentStatusBar对布局的影响
     *
     * @param target       目标View
     * @param statusHeight 状态栏高度
     */
    public static void restoreTopMargin(View target, int statusHeight) {
        if (target == null) {
            return;
        }
        Object paddingTag = target.getTag();
        if (paddingTag != null && PADDING_TAG.equals(paddingTag)) {
            // The cast assumes the view sits in a FrameLayout, as the first child of
            // android.R.id.content does. Example: a top margin of 72 with a height of 72 becomes
            // 0.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) target.getLayoutParams();
            lp.topMargin -= statusHeight;
            target.setLayoutParams(lp);
            // Clearing the tag makes a repeated call a no-op, so the height is not subtracted
            // twice.
            target.setTag(null);
        }
    }
}
