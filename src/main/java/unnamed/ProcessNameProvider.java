/*
 * Returns the platform's own Application.getProcessName result, with no caching or fallback.
 */
package unnamed;

import android.app.Application;

/** The name of the running process. */
public final class ProcessNameProvider {

    public static String getProcessName() {
        return Application.getProcessName();
    }
}
