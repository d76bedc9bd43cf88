package unnamed;

/** Told when a requested image is ready to show: a bitmap callback. */
public interface ImageDisplayCallback extends BitmapCallback {
}
