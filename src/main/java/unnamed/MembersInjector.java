/*
 * Implementations set dependencies on an object built elsewhere rather than constructing it.
 */
package unnamed;

/**
 * Injects the fields of an existing instance.
 */
public interface MembersInjector<T> {
    void injectMembers(T instance);
}
