package unnamed;

/** Marks the class that sets a model's injected members (its static inject... methods). */
public interface ModelInjector<T> {
}
