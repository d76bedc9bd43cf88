/*
 * create is the only way to make one, since the constructor is private. get returns the stored
 * reference on every call, even null if it was created with null.
 */
package unnamed;

/**
 * A provider that always hands out the one instance it was created with (a component's bound view).
 */
public final class InstanceHolder<T> implements ModelProvider<T> {
    private final T instance;

    private InstanceHolder(T instance) {
        this.instance = instance;
    }

    public static <T> InstanceHolder<T> create(T instance) {
        return new InstanceHolder<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
