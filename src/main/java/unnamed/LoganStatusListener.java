package unnamed;

/** Told the status of the log library's protocol calls. */
public interface LoganStatusListener {
}
