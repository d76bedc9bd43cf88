package unnamed;

/** Told the result of an HTTP task for its request. */
public interface HttpCallback<Request, Result> {
}
