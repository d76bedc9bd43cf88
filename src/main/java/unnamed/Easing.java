/*
 * Maps an animation fraction to separate x and y fractions plus a slope factor. LinearEasing
 * passes the input through unchanged with slope 1. AccelerateDecelerateEasing runs x through an
 * accelerating interpolator and y through a decelerating one, then derives the slope from both.
 * fromType picks one of the two shared instances by integer code.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class Easing {

  public abstract float interpolateX(float input);

  public abstract float interpolateY(float input);

  /**
   * The default slope of 1 suits easings where x and y advance together, as in the linear case.
   */
  public float slope(float input) {
    return 1;
  }

  public static class LinearEasing extends Easing {
    @Override
    public float interpolateX(float input) {
      return input;
    }

    @Override
    public float interpolateY(float input) {
      return input;
    }
  }

  public static class AccelerateDecelerateEasing extends Easing {
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public AccelerateDecelerateEasing() {
      // The default speed of 3 goes to both interpolators, so x and y curve by the same amount in
      // opposite directions.
      this(3f);
    }

    public AccelerateDecelerateEasing(float speed) {
      xInterpolator = new AccelerateInterpolator(speed);
      yInterpolator = new DecelerateInterpolator(speed);
    }

    @Override
    public float interpolateX(float input) {
      return xInterpolator.getInterpolation(input);
    }

    @Override
    public float interpolateY(float input) {
      return yInterpolator.getInterpolation(input);
    }

    @Override
    public float slope(float input) {
      // Computed as 1 / (1 - x + y). At input 0.5 with speed 3, Android gives x = 0.5^6 = 0.015625
      // and y = 1 - 0.5^6 = 0.984375, so the slope is 1 / 1.96875, about 0.508. At input 0 or 1, x
      // and y are equal and the slope is 1.
      return 1f / (1f - interpolateX(input) + interpolateY(input));
    }
  }

  public static final Easing LINEAR = new LinearEasing();
  public static final Easing ACCELERATE_DECELERATE = new AccelerateDecelerateEasing();

  /**
   * Code 1 returns LINEAR and code 0 returns ACCELERATE_DECELERATE. Any other code throws
   * IllegalArgumentException with the code appended to the message. Both results are shared
   * singletons whose fields are final.
   */
  public static Easing fromType(int type) {
    switch (type) {
      case 1:
        return LINEAR;
      case 0:
        return ACCELERATE_DECELERATE;
      default:
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
    }
  }
}
