package unnamed;

/** Told when a requested image is ready to show. */
public interface ImageDisplayCallback {
}
