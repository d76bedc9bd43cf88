/*
 * Passes the delegate to ScopedProvider.provider and adapts the result back to Provider through a
 * method reference to its get.
 */
package unnamed;

/** Dagger's DoubleCheck under the components' own Provider type: a {@link ScopedProvider}, made once and kept. */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        ModelProvider<T> once = ScopedProvider.provider(delegate);
        return once::get;
    }
}
