/*
 * An immutable value holder: all five fields are public and final and set once by the constructor,
 * with level stored as a byte and extra as an untyped Object.
 */
package unnamed;

/** The report of an uncaught exception: its kind, the stack trace, a level, the thread and an extra. */
public class CrashReport {
    public final String type;
    public final String content;
    public final byte level;
    public final String threadName;
    public final Object extra;

    public CrashReport(String type, String content, byte level, String threadName, Object extra) {
        this.type = type;
        this.content = content;
        this.level = level;
        this.threadName = threadName;
        this.extra = extra;
    }
}
