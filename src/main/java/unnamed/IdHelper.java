/*
 * Gates an ID operation: checkReady logs an error code and returns false unless both static flags
 * are set and the caller is off the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

public class IdHelper {
    public static boolean initialized;
    public static boolean mainThreadAllowed;

    /**
     * Falls back to the given context when it is null or has no application context.
     */
    public static Context toApplicationContext(Context secondCtx) {
        if (secondCtx == null || secondCtx.getApplicationContext() == null) {
            return secondCtx;
        }
        return secondCtx.getApplicationContext();
    }

    public static boolean checkReady() {
        if (!initialized) {
            Log.e("IDHelper", "1001");
            return false;
        }
        if (!mainThreadAllowed) {
            Log.e("IDHelper", "1002");
            return false;
        }
        // Only a non-main-thread caller passes, and this includes threads that have no Looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return true;
        }
        Log.e("IDHelper", "1003");
        return false;
    }
}
