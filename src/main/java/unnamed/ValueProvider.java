package unnamed;

/** Gives a value on each get() (javax.inject's Provider under the name the components use). */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
