package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Exposes keyframes of type K and an animation that produces values of type A.
 */
public interface AnimatableValue<K, A> {
  List<Keyframe<K>> getKeyframes();

  BaseKeyframeAnimation<K, A> getCurrentKeyframe();

  boolean isEmpty();
}
