package unnamed;

/** Marks a unit of queued work, such as a recorded log event (LogEvent). */
public interface Task3 {
}
