package unnamed;

/** The headers an HTTP task sends. */
public class RequestHeaders {
}
