/*
 * Wraps Dagger's instance factory and exposes its get through a method reference, so the Provider
 * returns the same instance on every call.
 */
package unnamed;

/** Dagger's InstanceFactory for the components' own Provider type: a provider of one given instance. */
public final class InstanceFactory {
    private InstanceFactory() {
    }

    public static <T> Provider<T> create(T instance) {
        dagger.internal.Factory<T> factory = dagger.internal.InstanceFactory.create(instance);
        return factory::get;
    }
}
