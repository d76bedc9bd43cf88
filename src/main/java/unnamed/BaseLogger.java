/*
 * A printer keeps a public minimum level, and subclasses implement log.
 */
package unnamed;

/** A log printer with a lowest level. */
public abstract class BaseLogger {
    public int level;

    public int getLevel() {
        return level;
    }

    public abstract void log(String tag, String logContent, boolean isTraceEnable, byte tracePriority);
}
