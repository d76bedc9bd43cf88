/*
 * Declared from most to least severe, so ERROR has ordinal 0 and TRACE has ordinal 3.
 */
package unnamed;

/** The level of a recorded log event (LogEvent, QueueLogger). */
public enum LogLevel {
    ERROR, WARN, INFO, TRACE
}
