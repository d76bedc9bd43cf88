/*
 * Keyframe list of KeyframeValue items whose animation is a KeyframeValueAnimation over those
 * keyframes.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An AnimatableValue object that contains a list of Keyframes.
 */
public class KeyframeValueList extends BaseValueList<KeyframeValue, KeyframeValue> {
    public KeyframeValueList(List<Keyframe<KeyframeValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<KeyframeValue, KeyframeValue> getCurrentKeyframe() {
        // A new animation object is built on each call, sharing the same list.
        return new KeyframeValueAnimation(values);
    }
}
