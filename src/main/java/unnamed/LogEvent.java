/*
 * Mutable record of one logged call that two sets of setters can fill. One set is named for a
 * request: method, url, path, args, request, response, error and timestamp. The other is named for
 * a logging event and writes into the same fields where they overlap: setLevel into request,
 * setLogger into response, setTimeStamp into timestamp, setArgumentArray into args and
 * setThrowable into error. It also adds loggerName, message and threadName.
 */
package unnamed;

public class LogEvent implements Task3 {

    public String method;
    public String url;
    public String path;
    public Object[] args;
    public LogLevel request;
    public LoggerContext response;
    public Throwable error;
    /**
     * Both setTimestamp and setTimeStamp write this field, so the later call wins.
     */
    public long timestamp;

    public LoggerContext getResponse() {
        return response;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }

    public void setRequest(LogLevel request) {
        this.request = request;
    }

    public void setResponse(LoggerContext response) {
        this.response = response;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    // the names a recording logger (QueueLogger) sets them under
    public String loggerName;
    public String message;
    public String threadName;

    public void setTimeStamp(long timeStamp) {
        this.timestamp = timeStamp;
    }

    public void setLevel(LogLevel level) {
        this.request = level;
    }

    public void setLogger(LoggerContext logger) {
        this.response = logger;
    }

    public void setLoggerName(String loggerName) {
        this.loggerName = loggerName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setArgumentArray(Object[] args) {
        this.args = args;
    }

    public void setThrowable(Throwable error) {
        this.error = error;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }
}
