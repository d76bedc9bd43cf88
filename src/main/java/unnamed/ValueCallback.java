/*
 * Base for code that computes an animated property's value itself; setAnimation records the
 * animation it belongs to so getValue can consult it.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Supplies an animated property's value in place of its keyframes; knows the animation it is set on. */
public abstract class ValueCallback<T> {
    /**
     * Null until setAnimation is called.
     */
    @Nullable
    public BaseKeyframeAnimation<?, ?> animation;

    public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }

    /** The value for a keyframe from its frames and values and the progress through it and the whole animation. */
    @Nullable
    public abstract T getValue(float startFrame, float endFrame, T startValue, T endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress);
}
