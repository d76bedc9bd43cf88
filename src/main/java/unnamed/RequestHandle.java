package unnamed;

/** A request waiting for its token. */
public class RequestHandle {
}
