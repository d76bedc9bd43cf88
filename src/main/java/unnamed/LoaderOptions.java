/*
 * Plain holder: the listener field is public and assigned directly, with only a getter.
 */
package unnamed;

/** Options of an image load: the listener told of its result. */
public class LoaderOptions {
    public ImageLoadListener imageLoadListener;

    public ImageLoadListener getImageLoadListener() {
        return imageLoadListener;
    }
}
