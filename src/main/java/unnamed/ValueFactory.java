package unnamed;

/** A provider that makes its value from a module and the providers it depends on. */
public interface ValueFactory<T> extends ValueProvider<T> {
}
