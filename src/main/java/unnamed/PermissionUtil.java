/*
 * Reports whether the app holds a runtime permission, using the context from Utils, and also keeps
 * one lazily created shared instance.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;

import com.halomobi.ssp.base.utils.Utils;

@TargetApi(11)
public final class PermissionUtil {


    /**
     * 校验权限
     */
    public static boolean hasPermission(String permission) {
        // Below Android 6.0 permissions are granted at install time, so true is returned without
        // asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return Utils.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }



    public static PermissionUtil instance;
    public static synchronized PermissionUtil getInstance() {
        if (null == instance) {
            instance = new PermissionUtil();
        }
        return instance;
    }


}
