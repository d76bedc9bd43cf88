/*
 * Only a constructor, which passes the varargs key names unchanged to KeyPath's constructor.
 */
package unnamed;

/** A path to content in an animation, by layer and content names: the animation library's key path. */
public class ContentPath extends com.airbnb.lottie.model.KeyPath {
    public ContentPath(String... keys) {
        super(keys);
    }
}
