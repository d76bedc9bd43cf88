/*
 * A static null guard for provider values: a non-null argument comes back unchanged, and null
 * throws a NullPointerException with a fixed message.
 */
package unnamed;

/** Checks of the values that the components' providers hand on. */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    /** a module method's value, which must not be null */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
