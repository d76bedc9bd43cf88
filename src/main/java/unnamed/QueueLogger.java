/*
 * Records log calls as LogEvent objects in a queue supplied by the caller instead of writing them
 * anywhere. Every warn, info, error and trace overload funnels through the five-argument log,
 * which stamps time, level, logger context and name, message, arguments, throwable and current
 * thread name before adding the event. Whoever owns the queue decides when events are read.
 */
package unnamed;

import java.util.Queue;

public class QueueLogger implements LogWriter {

    public LoggerContext context;
    public Queue<LogEvent> events;
    public String name;

    public QueueLogger(LoggerContext context, Queue<LogEvent> events) {
        this.context = context;
        // The name is read once here, so the events keep this value even if the context's name
        // changes later.
        this.name = context.getName();
        this.events = events;
    }

    @Override
    public String getName() {
        return name;
    }

    public final void log(LogLevel level, LogMarker marker, String message,
                       Object[] parameters, Throwable error) {
        LogEvent event = new LogEvent();
        // Time and thread name are captured at call time, so events keep when and where they were
        // logged even if the queue is drained later on another thread.
        event.setTimeStamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLogger(context);
        event.setLoggerName(name);
        event.setMessage(message);
        event.setArgumentArray(parameters);
        event.setThrowable(error);
        event.setThreadName(Thread.currentThread().getName());
        // Queue.add throws when a capacity-bounded queue is full; thread safety depends on the
        // queue passed in.
        events.add(event);
    }

    public final void log(LogLevel level, String message, Object[] parameters,
                       Throwable error) {
        // Every overload reaches here, so no event built by this class carries a marker.
        log(level, null, message, parameters, error);
    }

    @Override
    public void warn(String message, Object param1, Object param2) {
        // Arguments are wrapped in an array in call order; the message-only and throwable
        // overloads pass a null array instead.
        log(LogLevel.WARN, message, new Object[]{param1, param2}, null);

    }

    @Override
    public void warn(String message, Object param1) {
        log(LogLevel.WARN, message, new Object[]{param1}, null);
    }

    @Override
    public void warn(String message, Throwable error) {
        log(LogLevel.WARN, message, null, error);
    }

    @Override
    public void warn(String message) {
        log(LogLevel.WARN, message, null, null);
    }

    @Override
    public void info(String message) {
        log(LogLevel.INFO, message, null, null);

    }

    @Override
    public void error(String message, Throwable error) {
        log(LogLevel.ERROR, message, null, error);

    }

    @Override
    public void error(String message) {
        log(LogLevel.ERROR, message, null, null);

    }

    @Override
    public void trace(String message) {
        log(LogLevel.TRACE, message, null, null);

    }
}
