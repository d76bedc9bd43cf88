/*
 * One method: a name goes in and the LogWriter for that name comes out.
 */
package unnamed;

/** Hands out the log writer of a tag. */
public interface LoggerFactory {
    LogWriter getLogger(String name);
}
