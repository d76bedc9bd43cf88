/*
 * Copies name, position, size, reversed and hidden from the rectangle shape into a new
 * CircleShape, once at construction. It passes that shape to EllipseContent, which does all the
 * drawing.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.EllipseContent;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * The drawn path of a {@link RectangleShape}: its fields are those of Lottie's ellipse (centre, size, direction),
 * so the served Lottie's ellipse content draws it.
 */
public class RectangleContent extends EllipseContent {
    public RectangleContent(LottieDrawable drawable, BaseLayer layer, RectangleShape shape) {
        super(drawable, layer, new CircleShape(shape.getName(), shape.getPosition(), shape.getSize(),
                shape.isReversed(), shape.isHidden()));
    }
}
