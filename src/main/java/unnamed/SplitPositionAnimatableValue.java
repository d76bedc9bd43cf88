/*
 * Represents an animated 2D position whose x and y are animated separately by two ElementModel
 * values. createAnimation builds one animation per axis and joins them in a Lottie
 * SplitDimensionPathKeyframeAnimation, and the position counts as static only when both axes are
 * static.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class SplitPositionAnimatableValue implements AnimatableValue<PointF, PointF> {

    public final ElementModel xAnimatableValue;
    public final ElementModel yAnimatableValue;

    public SplitPositionAnimatableValue(ElementModel xAnimatableValue, ElementModel yAnimatableValue) {
        this.xAnimatableValue = xAnimatableValue;
        this.yAnimatableValue = yAnimatableValue;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionPathKeyframeAnimation(xAnimatableValue.createAnimation(), yAnimatableValue.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // A split position has no single keyframe list, so this always throws; callers must go
        // through createAnimation.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return xAnimatableValue.isStatic() && yAnimatableValue.isStatic();
    }
}
