/*
 * Adds nothing to AnimatablePointValue: the keyframe list goes to it unchanged, and all
 * interpolation comes from that class.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** The animated width and height of a shape: the served Lottie's animatable point. */
public class AnimatableSizeValue extends AnimatablePointValue {
    public AnimatableSizeValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
