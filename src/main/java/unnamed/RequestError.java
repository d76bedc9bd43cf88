package unnamed;

/** A failed ad SDK request. */
public class RequestError {
}
