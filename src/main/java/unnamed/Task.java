/*
 * Every method has an empty default body, so implementers override only what they need. download
 * forwards to parseIpResponse, so a task that overrides only parseIpResponse still gets every
 * successful response.
 */
package unnamed;

/**
 * A piece of work that a {@link TaskScheduler} starts, ticks at its interval and stops; also an ad SDK task
 * ({@link AdTaskProcessor}) that its request hands the server's response or the failure to.
 */
public interface Task {
    default void onStart() {
    }

    default void onTick() {
    }

    default void onStop() {
    }

    /** The server answered (below 400): the task reads the response. */
    default void download(HttpResponseReader response) throws Exception {
        // An implementer that overrides download skips parseIpResponse unless it calls it itself.
        parseIpResponse(response);
    }

    /** The IP lookup's answer, as its task names the reading of the response. */
    default void parseIpResponse(HttpResponseReader response) throws Exception {
    }

    /** The server answered with an error code (400 and up). */
    default void onErrorReceived(String message, int responseCode) {
    }

    /** The server could not be reached. */
    default void onNetworkError() {
    }
}
