/*
 * Adapts a ShapeGroup to Lottie's ContentGroup by building Lottie's own ShapeGroup model from its
 * name, a fresh copy of its shape list and its hidden flag.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;

/** The drawn group of a {@link ShapeGroup}: the served Lottie's content group over its shapes. */
public class GroupContent extends ContentGroup {
    public GroupContent(LottieDrawable drawable, BaseLayer layer, ShapeGroup group, Layer composition) {
        super(drawable, layer, new com.airbnb.lottie.model.content.ShapeGroup(group.getName(),
                new ArrayList<>(group.getShapes()), group.isHidden()));
    }
}
