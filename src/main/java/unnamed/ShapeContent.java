package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeContent implements ContentModel {

    public final String name;
    public final AnimatableValue<Float, Float> floatAnimation;

    public ShapeContent(String name, AnimatableValue<Float, Float> floatAnimation) {
        this.name = name;
        this.floatAnimation = floatAnimation;
    }

    @Nullable
    @Override
    public Content toContent(LottieDrawable LottieDrawable, Layer layer, BaseLayer BaseLayer) {
        return new ShapeContentImpl(LottieDrawable, BaseLayer, this);
    }

    public AnimatableValue<Float, Float> getFloatAnimation() {
        return floatAnimation;
    }

    public String getName() {
        return name;
    }
}
