package unnamed;

/** What a download's listener models are bound to: the download's record. */
public interface LoadRecorder {
}
