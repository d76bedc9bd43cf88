/*
 * Static argument checks that throw IllegalArgumentException, plus a helper that turns a
 * ValueAnimator's play time into interpolated progress.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ParamChecks {

    /**
     * Accepts 0 through 360 inclusive.
     */
    public static void checkAngle(int angle) {
        if (angle < 0 || angle > 360) {
            throw new IllegalArgumentException(String.format(StringDecoder.decode(new byte[]{},
                    new byte[]{}), angle));
        }
    }

    public static void checkNotEmpty(int[] frameArray) {
        if (frameArray == null || frameArray.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Zero passes here, unlike checkPositive, which rejects 0.
     */
    public static void checkNonNegative(float value, String name) {
        if (value < 0.0f) {
            throw new IllegalArgumentException(String.format(StringDecoder.decode(new byte[]{},
                    new byte[]{}), name, value));
        }
    }

    /**
     * 判断数值是否大于0
     *
     * @param value 数值
     */
    public static void checkPositive(float value) {
        if (value <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Divides elapsed play time by duration, caps the result at 1, then runs it through the
     * animator's interpolator. For example, 100 ms into a 400 ms animation gives 0.25, 600 ms
     * gives 1, and a zero duration gives 0.
     */
    public static float interpolatedProgress(ValueAnimator animator) {
        float interpolationTime = (0 < animator.getDuration())
                ? (float) animator.getCurrentPlayTime() / animator.getDuration() : 0.0f;

        if (interpolationTime > 1f) {
            interpolationTime = 1f;
        }

        return animator.getInterpolator().getInterpolation(interpolationTime);
    }
}
