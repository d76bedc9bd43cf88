package unnamed;

/** Hands results to what a result factory builds. */
public interface ResultSource<T> {
}
