/*
 * Checks through ConnectivityManager whether an active network exists and reports itself
 * available, giving false for a null context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Description: 网络工具类
 */

public class NetworkUtils3 {

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null)
            return false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(ApiUtils.decode(new byte[]{}, new byte[]{}));

        NetworkInfo ni = null;
        try {
            ni = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // True only when an active network exists and is available; an exception during lookup
        // leaves ni null and so gives false.
        return !(ni == null || !ni.isAvailable());
    }

    /**
     * 判断手机的网络系统链接是否可用
     *
     * @return true:可用   false:不可用
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(ApiUtils.decode(new byte[]{}, new byte[]{}));
        // Same test as isNetworkAvailable, but a missing manager or any exception also returns
        // false.
        if (manager == null) return false;
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isAvailable();
        } catch (Exception e) {
            return false;
        }
    }
}
