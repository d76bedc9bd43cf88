package unnamed;

/**
 * Formats requests and responses for the log (see {@link AppConfig#getConverter}).
 */
public interface ResponseConverter {
}
