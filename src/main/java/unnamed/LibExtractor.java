/*
 * Loads one native library and reports the outcome to an optional callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/** Loads a native library of the app, from the given path or else by its name through the system loader. */
public class LibExtractor {

    public void extract(Context cxt, String mark, String actualPath, LibLoader.ResultCallback callback) {
        try {
            // A null or empty path loads by bare name via System.loadLibrary; otherwise
            // System.load takes actualPath, which must be an absolute file path.
            if (TextUtils.isEmpty(actualPath)) {
                System.loadLibrary(mark);
            } else {
                System.load(actualPath);
            }
        } catch (UnsatisfiedLinkError | SecurityException t) {
            // Without a callback the load error is rethrown. With one, the error goes to onError
            // and success is never called.
            if (callback == null) {
                throw t;
            }
            callback.onError(t);
            return;
        }
        if (callback != null) {
            callback.success();
        }
    }
}
