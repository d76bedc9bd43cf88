/*
 * Only the name is exposed, and nothing else about the logger.
 */
package unnamed;

/** The named logger a recorded log event came from (LogEvent, QueueLogger). */
public interface LoggerContext {
    String getName();
}
