/*
 * Lazy single-value supplier: nothing is built until get() is called.
 */
package unnamed;

/**
 * Supplies an instance of T (the providers that the hand-written Dagger components wire together).
 */
public interface ModelProvider<T> {
    T get();
}
