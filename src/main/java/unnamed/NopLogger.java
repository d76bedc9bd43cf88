/*
 * Logger8 implementation that discards every message. Every logging override is final and empty,
 * and only getName returns a value.
 */
package unnamed;

/**
 * A logger that silently does nothing.
 */
public class NopLogger extends Logger8 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    final public void info(String msg) {
        // NOP
    }

    @Override
    final public void logWithTwoArgs(String format, Object arg1, Object arg2) {
        // NOP
    }

    @Override
    final public void logThrowable(String msg, Throwable t) {
        // NOP
    }

    @Override
    final public void warnWithArg(String msg, Object arg1) {
        //NOP
    }

    @Override
    final public void warnThrowable(String msg, Throwable t) {
        //NOP
    }

    @Override
    public String getName() {
        return "NOP";
    }

    @Override
    final public void debug(String msg) {
        // NOP
    }

    @Override
    final public void verbose(String msg) {
        // NOP
    }

    @Override
    final public void trace(String msg) {
        // NOP
    }

}
