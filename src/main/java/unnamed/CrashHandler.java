/*
 * Installs itself as the process-wide uncaught exception handler. Each crash becomes a CrashReport
 * carrying the full stack trace, goes to the reporter, and is then passed to the handler that was
 * installed before.
 */
package unnamed;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public CrashReporter reporter;
    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(CrashReporter reporter) {
        this.reporter = reporter;
    }

    public final void install(Context ctx) {
        // The previous handler is captured before being replaced so that crashes can still be
        // chained to it; ctx is not used.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        if (reporter != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            pw.close();
            // The report has the fixed type crash_info, byte 5 and the crashing thread's name.
            CrashReport info = new CrashReport("crash_info", sw.toString(), (byte) 5, thread.getName(), null);
            reporter.report(info);
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
