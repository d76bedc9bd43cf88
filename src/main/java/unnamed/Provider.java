package unnamed;

/**
 * A provider of T; the same thing as {@link ModelProvider} under the other name the components use.
 */
public interface Provider<T> extends ModelProvider<T> {
}
