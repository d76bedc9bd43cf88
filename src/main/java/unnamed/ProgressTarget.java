package unnamed;

/** A request whose download progress is reported. */
public interface ProgressTarget {
}
