/*
 * Animates an integer value as a colour. It takes the current keyframe and its interpolated
 * progress and offers them first to an optional value callback. If no callback is set, or the
 * callback returns null, the start and end integers are blended by a colour interpolator.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class IntegerKeyframeAnimator extends KeyframeAnimationBase<Integer> {

    public IntegerKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getIntValue() {
        return getValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public int getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Blending needs both ends, so a keyframe missing either one fails at once.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Integer value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress,
                    getLinearProgress(), getProgress());
            // A null result means no override, so control falls through to the default blend.
            if (value != null) {
                return value;
            }
        }
        // Progress is clamped first, so an overshoot of 1.3 becomes 1 and yields exactly the end
        // value.
        return ColorInterpolator.evaluate(ColorMath.clampFloat(keyframeProgress, 0f, 1f), keyframe.startValue, keyframe.endValue);
    }

    @Override
    public Integer getValueInternal(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getValue(keyframe, keyframeProgress);
    }
}
