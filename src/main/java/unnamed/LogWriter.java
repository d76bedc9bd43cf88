package unnamed;

/** A named log writer. */
public interface LogWriter {
    String getName();
}
