/*
 * One method, report, receives a finished CrashReport for handling.
 */
package unnamed;

/** Takes the report of an uncaught exception. */
public interface CrashReporter {
    void report(CrashReport report);
}
