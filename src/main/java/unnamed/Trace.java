/*
 * Forwards to android.os.Trace. endSection closes the most recent section begun on the same
 * thread, so begin and end calls must nest there.
 */
package unnamed;

/** Named trace sections of the animation code, passed to the system trace. */
public final class Trace {

    public static void beginSection(String section) {
        android.os.Trace.beginSection(section);
    }

    public static void endSection(String section) {
        android.os.Trace.endSection();
    }
}
