/*
 * Holds a log message, optional format arguments and an optional throwable.
 */
package unnamed;

public class LogMessage {
    /**
     * A shared instance with a null message. The field is not final, so it can be reassigned.
     */
    public static LogMessage EMPTY = new LogMessage(null);
    public Object[] args;
    public String message;
    public Throwable throwable;

    /**
     * Leaves args and throwable null.
     */
    public LogMessage(String message) {
        this(message, null, null);
    }

    public String getMessage() {
        return this.message;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    public LogMessage(String message, Object[] args, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
        this.args = args;
    }
}
