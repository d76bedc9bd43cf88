/*
 * Adds nothing to AnimatableFloatValue: the constructor passes the keyframe list straight to it,
 * so all behaviour is Lottie's own.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animated number of an animation file: Lottie's animatable float under the name the copies use. */
public class ElementModel extends AnimatableFloatValue {
    public ElementModel(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
