package unnamed;

/** A factory that makes a new T on every call, under the name the detail presenter's factory gives it. */
public interface InjectFactory<T> extends Factory<T> {
}
