/*
 * A double-checked memoising provider. The first get() calls the delegate under a lock, stores the
 * result and drops the delegate, so whatever the delegate references can be collected. The
 * sentinel object marks "not yet computed", so a null from the delegate is cached as well.
 * provider, of and lazy wrap a delegate unless it already has the wanted behaviour, and they
 * reject a null delegate.
 */
package unnamed;

/**
 * A provider that asks its delegate once and then returns the same instance (scoped and lazy providers of the
 * hand-written Dagger components).
 */
public final class ScopedProvider<T> implements Provider<T>, Provider2<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile ModelProvider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private ScopedProvider(ModelProvider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = result;
                    // Cleared only after instance is set, so no later caller reaches the delegate.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    /** a scoped provider: one instance for the component's life */
    public static <T> ModelProvider<T> provider(ModelProvider<T> delegate) {
        // A delegate that is already scoped is returned as it is, so wrapping twice never adds a
        // second cache.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider<>(requireDelegate(delegate));
    }

    /** the same as {@link #provider} */
    public static <T> ModelProvider<T> of(ModelProvider<T> delegate) {
        return provider(delegate);
    }

    /** a lazy value computed by the delegate on first use */
    @SuppressWarnings("unchecked")
    public static <T> Provider2<T> lazy(ModelProvider<T> delegate) {
        // Any Provider2, scoped or not, is returned as it is.
        if (delegate instanceof Provider2) {
            return (Provider2<T>) delegate;
        }
        return new ScopedProvider<>(requireDelegate(delegate));
    }

    private static <T> ModelProvider<T> requireDelegate(ModelProvider<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("provider");
        }
        return delegate;
    }
}
