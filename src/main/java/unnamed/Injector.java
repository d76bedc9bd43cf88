package unnamed;

/** The class that sets a model's injected members, under the name the detail model's injector gives it. */
public interface Injector<T> extends ModelInjector<T> {
}
