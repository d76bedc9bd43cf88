package unnamed;

import android.graphics.PointF;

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
    public Animation2<PointF, PointF> createAnimation() {
        return new SplitPositionAnimation(xAnimatableValue.createAnimation(), yAnimatableValue.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return xAnimatableValue.isStatic() && yAnimatableValue.isStatic();
    }
}
