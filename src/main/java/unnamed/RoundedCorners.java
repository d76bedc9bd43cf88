/*
 * A Lottie shape model holding a name and an animatable corner radius. When a layer turns into
 * drawable content, it becomes a RoundedCornersContent that reads this model.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public class RoundedCorners implements ContentModel {

    public final String name;
    public final AnimatableValue<Float, Float> cornerRadius;

    public RoundedCorners(String name, AnimatableValue<Float, Float> cornerRadius) {
        this.name = name;
        this.cornerRadius = cornerRadius;
    }

    @Nullable
    @Override
    public Content toContent(LottieDrawable LottieDrawable, Layer layer, BaseLayer BaseLayer) {
        // The layer argument is not passed on; only the drawable, the base layer and this model
        // are.
        return new RoundedCornersContent(LottieDrawable, BaseLayer, this);
    }

    public AnimatableValue<Float, Float> getCornerRadius() {
        return cornerRadius;
    }

    public String getName() {
        return name;
    }
}
