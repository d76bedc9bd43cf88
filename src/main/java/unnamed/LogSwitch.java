/*
 * Two process-wide flags that code switches by assigning the public fields directly, and the
 * getters only read them back.
 */
package unnamed;

/** Whether debug output and logging are on (both off unless switched on). */
public final class LogSwitch {
    public static boolean debug;
    public static boolean logEnabled;

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
