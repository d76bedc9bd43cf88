package unnamed;

/** The result of an HTTP task. */
public interface HttpResult {
}
