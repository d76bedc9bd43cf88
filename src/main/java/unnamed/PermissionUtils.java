/*
 * Reports whether the app holds a named permission: on API level M and later it asks the app
 * context through checkSelfPermission, and on earlier releases it returns true.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;

import com.hling.core.common.utils.MyUtils;

@TargetApi(value = 11)
public class PermissionUtils {

    public static boolean hasPermission(String permissionName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return MyUtils.getContext().checkSelfPermission(permissionName)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }
}
