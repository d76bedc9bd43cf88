/*
 * Keyframe animation whose keyframe values and animated output share one type K.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class KeyframeAnimationBase<K> extends BaseKeyframeAnimation<K, K> {

  public KeyframeAnimationBase(List<? extends Keyframe<K>> keyframes) {
    super(keyframes);
  }
}
