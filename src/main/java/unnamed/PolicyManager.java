/*
 * Only a namespace: each Policy subclass decides for itself whether its feature is on.
 */
package unnamed;

/** Holds the policies that switch features on or off. */
public final class PolicyManager {

    /** A feature switch. */
    public abstract static class Policy {
        public abstract boolean isEnabled();
    }
}
