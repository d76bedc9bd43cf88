/*
 * Static hooks whose methods return without using the listener or their arguments.
 */
package unnamed;

import java.util.List;

public final class ListCallbacks {

    public static void onListResult(OsUrlListener listener, List item) {

    }

    public static void onErrorMessage(OsUrlListener listener, String errorMessage) {

    }
}
