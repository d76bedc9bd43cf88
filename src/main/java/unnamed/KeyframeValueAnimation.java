/*
 * Step animation over KeyframeValue keyframes; the keyframe list goes straight to the base class.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Shows each keyframe's start value until the keyframe ends, then its end value (values are not blended). */
public class KeyframeValueAnimation extends KeyframeAnimationBase<KeyframeValue> {
    public KeyframeValueAnimation(List<Keyframe<KeyframeValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeValue getValueInternal(Keyframe<KeyframeValue> keyframe, float keyframeProgress) {
        // Only a progress of exactly 1.0 with a non-null endValue gives endValue. Progress 0.5, or
        // 1.0 without an end value, gives startValue.
        if (keyframeProgress != 1.0f || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return keyframe.endValue;
    }
}
