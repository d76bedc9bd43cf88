package unnamed;

import androidx.annotation.Nullable;

/** Supplies an animated property's value in place of its keyframes; knows the animation it is set on. */
public abstract class ValueCallback<T> {
    @Nullable
    public BaseKeyframeAnimation<?, ?> animation;

    public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
