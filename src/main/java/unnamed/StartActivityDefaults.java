/*
 * Applies a default-argument mask before calling OsAppJsActionService.startActivity. A non-null
 * obj is rejected with UnsupportedOperationException; otherwise, bits in i choose which optional
 * arguments are reset to null before the call.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.common.webviewservice.OsAppJsActionService;

/**
 * 按Kotlin默认参数调用startActivity的辅助类
 */
public final class StartActivityDefaults {

    public static void startActivityWithDefaults(OsAppJsActionService service, ComponentActivity activity, String url, String title, String loadingMsg,
                                                 int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivity");
        } else {
            // Bit 4 resets title and bit 8 resets loadingMsg, and other bits have no effect. With
            // i = 12 both become null, with i = 4 only title does, and activity and url always
            // pass through unchanged.
            if ((i & 4) != 0) {
                title = null;
            }
            if ((i & 8) != 0) {
                loadingMsg = null;
            }
            service.startActivity(activity, url, title, loadingMsg);

        }
    }
}
