package unnamed;

/** Told when a view is exposed on screen. */
public interface ExposureListener {
}
