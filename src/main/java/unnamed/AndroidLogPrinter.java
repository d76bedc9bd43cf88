/*
 * Routes a message to Android's Log once three gates pass: the priority must reach the logger's
 * level, tracing must be on for the call, and debug or logging must be switched on globally; the
 * priority then picks Log.v through Log.e.
 */
package unnamed;

import android.util.Log;

/**
 * <p>描述：安卓日志打印</p>
 */
public class AndroidLogPrinter extends BaseLogger {

    @Override
    public void log(String tag, String logContent, boolean isTraceEnable, byte tracePriority) {
        // A level of -1 silences everything; otherwise, with level 3, priority 2 is dropped and
        // priority 4 reaches Log.w.
        if (tracePriority < getLevel() || getLevel() == -1) {
            return;
        }
        if (!isTraceEnable) {
            return;
        }
        if (!LogSwitch.isDebug() && !LogSwitch.isLogEnabled()) {
            return;
        }
        switch (tracePriority) {
            // Priority 0, like any value outside 1 to 5, prints nothing.
            case 0:
                break;
            case 1:
                Log.v(tag, logContent);
                break;
            case 2:
                Log.d(tag, logContent);
                break;
            case 3:
                Log.i(tag, logContent);
                break;
            case 4:
                Log.w(tag, logContent);
                break;
            case 5:
                Log.e(tag, logContent);
                break;
            default:
                break;
        }
    }
}
