/*
 * Reports whether the app may draw over other apps, choosing the check by platform level.
 * hasOverlayPermission is the entry point; from KitKat up to but not including Marshmallow it
 * delegates to checkAppOpsOverlay, which reaches AppOpsManager.checkOp through reflection with op
 * code 24. Both methods return false for a null context.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.provider.Settings

class OverlayPermissionUtil {
    companion object {
        /**
         * 通过反射调用 AppOpsManager.checkOp 检查悬浮窗权限（op 24）
         */
        @JvmStatic
        fun checkAppOpsOverlay(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            // Any failure along the reflective path, such as a missing method or a result that is
            // not an Int, is printed and becomes false.
            try {
                val objectAppOpsManager =
                    context.getSystemService(Context.APP_OPS_SERVICE) ?: return false
                val clazz = objectAppOpsManager.javaClass
                val method = clazz.getMethod(
                    "checkOp",
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java
                ) ?: return false
                val operationValue = method.invoke(
                    objectAppOpsManager,
                    24,
                    Binder.getCallingUid(),
                    context.packageName
                ) as Int
                // Only MODE_ALLOWED counts as granted; every other mode returns false.
                return AppOpsManager.MODE_ALLOWED == operationValue
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return false
        }

        /**
         * 判断是否已经开启了悬浮窗权限
         */
        @JvmStatic
        fun hasOverlayPermission(mContext: Context?): Boolean {
            if (mContext == null) {
                return false
            }
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(mContext)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    checkAppOpsOverlay(mContext)
                } else {
                    // Below KitKat no check is made and permission is assumed.
                    true
                }
            }
        }
    }
}
