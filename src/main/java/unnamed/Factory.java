package unnamed;

/**
 * A provider that creates a new T on every call (unscoped).
 */
public interface Factory<T> extends Provider<T> {
}
