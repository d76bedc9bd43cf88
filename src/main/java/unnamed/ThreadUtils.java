/*
 * Returns true only on the main thread; on a thread without a Looper, myLooper gives null and the
 * result is false.
 */
package unnamed;

import android.os.Looper;

public class ThreadUtils {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
