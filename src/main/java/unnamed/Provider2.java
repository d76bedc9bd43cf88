/*
 * A single-method interface, so a Java lambda or a Kotlin SAM conversion can implement it.
 */
package unnamed;

/**
 * A lazily computed T: the first get() computes it, later calls return the same instance.
 */
public interface Provider2<T> {
    T get();
}
