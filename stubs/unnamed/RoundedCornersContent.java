package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

/**
 * Stand-in for Lottie's RoundedCornersContent, the content of a {@link RoundedCorners} (a shape group's rounded
 * corners, named with their radius animation): the served Lottie 4.2.2 has no rounded-corner content, so the corners
 * stay as they are drawn.
 */
public class RoundedCornersContent implements Content {
    private final String name;

    /**
     * This stub ignores the drawable and the layer, while Lottie's class adds the radius animation
     * to the layer.
     */
    public RoundedCornersContent(LottieDrawable drawable, BaseLayer layer, RoundedCorners roundedCorners) {
        this.name = roundedCorners.getName();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
