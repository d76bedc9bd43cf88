/*
 * Holds shared animation settings for subclasses that create an Animation. buildAnimation logs the
 * settings, asks createAnimation for the object, and then optionally restores defaults and runs a
 * post-build hook. applyConfig copies the fill flags, duration and interpolator onto any
 * Animation, while pivot and scale stay as fields for subclasses to use.
 */
package unnamed;

import android.content.res.Resources;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

public abstract class BaseAnimationConfig<T> {
    /**
     * Read once, when the class loads, from the platform's medium animation time resource.
     */
    public static final long DEFAULT_DURATION = Resources.getSystem().getInteger(android.R.integer.config_mediumAnimTime);
    public static final Interpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    public float pivotX;
    public float pivotY;
    public boolean fillAfter, fillBefore;
    public Interpolator interpolator;
    public float scale;
    public long duration;
    public final boolean resetOnStart;
    public final boolean useAfterHook;
    public String tagName;

    public BaseAnimationConfig(final boolean resetOnStart, final boolean useAfterHook) {
        tagName = getClass().getSimpleName();
        interpolator = DEFAULT_INTERPOLATOR;
        duration = DEFAULT_DURATION;
        fillAfter = true;
        this.resetOnStart = resetOnStart;
        this.useAfterHook = useAfterHook;
    }

    public abstract Animation createAnimation(boolean load);

    /**
     * createAnimation runs before resetConfig, so the animation sees the caller's current values;
     * with resetOnStart set, the next build starts from defaults, and fields must be set again
     * before each build.
     */
    public final Animation buildAnimation(final boolean load) {
        logConfig();
        final Animation animation = createAnimation(load);
        if (resetOnStart) {
            resetConfig();
        }
        if (useAfterHook) {
            onAfterBuild();
        }
        return animation;
    }

    /**
     * The text always starts with BaseConfig whatever the subclass, and scale is left out.
     */
    public String describe() {
        StringBuilder builder = new StringBuilder("BaseConfig{interpolator=");
        String v = interpolator == null ? "null" : (interpolator.getClass().getSimpleName());
        builder.append(v);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(", pivotX=");
        builder.append(pivotX);
        builder.append(", pivotY=");
        builder.append(pivotY);
        builder.append(", fillBefore=");
        builder.append(fillBefore);
        builder.append(", fillAfter=");
        builder.append(fillAfter);
        builder.append('}');
        return builder.toString();
    }

    public void applyConfig(final Animation animation) {
        if (animation == null) {
            return;
        }
        animation.setFillBefore(fillBefore);
        animation.setFillAfter(fillAfter);
        animation.setDuration(duration);
        animation.setInterpolator(interpolator);
    }

    /**
     * Hashes the text form of the runtime class, so every instance of one subclass gives the same
     * value.
     */
    public int classHash() {
        return String.valueOf(getClass()).hashCode();
    }

    public void logConfig() {
        if (DebugLog.isEnabled()) {
            final String description = describe();
            DebugLog.log(tagName, description, toString());
        }
    }

    public void onAfterBuild() {}

    /**
     * Restores exactly the state the constructor leaves: default duration and interpolator, zero
     * scale and pivots, fillAfter true and fillBefore false.
     */
    public void resetConfig() {
        duration = DEFAULT_DURATION;
        interpolator = DEFAULT_INTERPOLATOR;
        scale = 0;
        pivotY = 0;
        pivotX = 0;
        fillAfter = true;
        fillBefore = false;
    }
}
