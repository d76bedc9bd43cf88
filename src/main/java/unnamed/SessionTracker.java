/*
 * Holds one process-wide statistics session as a random UUID and its start time in milliseconds,
 * both set when the class is first loaded. resetSession replaces the pair together, so once it
 * returns both getters describe the new session.
 */
package unnamed;

import java.util.UUID;

/** Statistics session: a new id each time the main page is (re)entered. */
public final class SessionTracker {
    private static String sessionId = UUID.randomUUID().toString();
    private static long sessionStart = System.currentTimeMillis();

    private SessionTracker() {
    }

    public static void resetSession() {
        sessionId = UUID.randomUUID().toString();
        sessionStart = System.currentTimeMillis();
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static long getSessionStart() {
        return sessionStart;
    }
}
