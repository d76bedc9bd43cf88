/*
 * Three empty nested interfaces that serve only as types; the class itself cannot be instantiated.
 */
package unnamed;

/**
 * Hooks of the network set up that {@link AppConfig} carries.
 */
public final class NetworkOptions {
    private NetworkOptions() {
    }

    public interface Logger {
    }

    public interface HostSelector {
    }

    public interface RetryPolicy {
    }
}
