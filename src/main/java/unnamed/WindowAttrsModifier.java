/*
 * Callback contract for adjusting a window's layout parameters in place.
 */
package unnamed;

import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * 功能： 窗体属性设置接口
 */
@Deprecated
public interface WindowAttrsModifier {
    void modifyLayoutParams(@NonNull final WindowManager.LayoutParams lp);
}
