/*
 * Wraps a keyframe list for an animatable value: subclasses build the animation, while this base
 * returns the list, reports emptiness and prints the list for debugging.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.List;

public abstract class BaseValueList<V, O> implements AnimatableValue<V, O> {
  public final List<Keyframe<V>> values;

  public BaseValueList(List<Keyframe<V>> values) {
    this.values = values;
  }

  @Override public List<Keyframe<V>> getKeyframes() {
    return values;
  }

  @Override public boolean isEmpty() {
    // A single static keyframe also counts as empty; two or more keyframes never do.
    return values.isEmpty() || (values.size() == 1 && values.get(0).isStatic());
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    if (!values.isEmpty()) {
      sb.append("values=");
      sb.append(Arrays.toString(values.toArray()));
    }

    return sb.toString();
  }

}
