/*
 * Lottie calls the two-argument toContent, which forwards to createContent with a null
 * composition. The three-argument createContent and toContent defaults only call each other, so an
 * implementation overrides at least one of them to end the forwarding.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

/** A shape model of the Lottie copies: the served Lottie draws it through the content it creates. */
public interface ContentModel extends com.airbnb.lottie.model.content.ContentModel {
    /** Each model writes this or {@link #toContent(LottieDrawable, Layer, BaseLayer)}. */
    default Content createContent(LottieDrawable drawable, Layer composition, BaseLayer layer) {
        return toContent(drawable, composition, layer);
    }

    default Content toContent(LottieDrawable drawable, Layer composition, BaseLayer layer) {
        return createContent(drawable, composition, layer);
    }

    @Override
    default Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // On this path the composition is always null, so any createContent reached from Lottie
        // must accept a null Layer.
        return createContent(drawable, null, layer);
    }
}
