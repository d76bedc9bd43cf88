/*
 * Names a thread through NamedThread.setThreadName and returns whatever that call returns.
 */
package unnamed;

/** Names a thread before it starts (see NamedThread). */
public final class ThreadNameHelper {
    private ThreadNameHelper() {
    }

    public static <T extends Thread> T setThreadName(T thread, String name) {
        return NamedThread.setThreadName(thread, name);
    }
}
