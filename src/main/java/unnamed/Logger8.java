/*
 * Redeclares info and trace as abstract, so subclasses must implement them instead of inheriting
 * LogWriter's logcat defaults. It also adds abstract methods for argument, throwable, debug and
 * verbose messages, and getName stays abstract.
 */
package unnamed;

/** A named logger with messages by level, with arguments or a throwable. */
public abstract class Logger8 implements LogWriter {
    public abstract void info(String msg);

    public abstract void logWithTwoArgs(String format, Object arg1, Object arg2);

    public abstract void logThrowable(String msg, Throwable t);

    public abstract void warnWithArg(String msg, Object arg1);

    public abstract void warnThrowable(String msg, Throwable t);

    public abstract void debug(String msg);

    public abstract void verbose(String msg);

    public abstract void trace(String msg);
}
