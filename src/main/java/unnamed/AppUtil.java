/*
 * Static helpers tied to the app's own package. One starts an activity from an intent built with
 * decoded strings plus this package's name and uid, falling back to a second intent and finally to
 * a logged toast. The other scans running tasks for this package. Both read everything from the
 * passed Context and share only the decoded TAG for logging.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.List;

public class AppUtil {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static int counter = 1;
    public static final String textD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textC = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void openAppSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Extras are added on API 26 and up, and through the inner branch on API 21 to 25, so
            // only releases below 21 send the intent with no extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
                }
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // Reached when the first start throws, for example when no activity resolves the
            // intent; the second intent carries the package name as the scheme-specific part of a
            // data URI instead of extras.
            try {
                AppLogger.log(TAG, e.getMessage());
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
                context.startActivity(intent);
            } catch (Exception e1) {
                AppLogger.log(TAG, e1.getMessage());
                ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                e1.printStackTrace();
            }
        }
    }

    /**
     * Returns true when any of up to 100 tasks from getRunningTasks has this package as its top or
     * base activity, stopping at the first match and logging both package names, then logging the
     * result.
     */
    public static boolean isAppInForeground(Context context) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(100);
        String name = context.getPackageName();
        boolean isAppForeground = false;


        for (ActivityManager.RunningTaskInfo taskInfo : runningTasks) {
            if (taskInfo.topActivity.getPackageName().equals(name) || taskInfo.baseActivity.getPackageName().equals(name)) {
                isAppForeground = true;
                Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), taskInfo.topActivity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + taskInfo.baseActivity.getPackageName());
                break;

            }
        }
        Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isAppForeground);

        return isAppForeground;
    }
}
