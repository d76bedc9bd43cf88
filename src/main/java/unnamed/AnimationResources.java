/*
 * The setters change this object and return it, so settings chain; AnimationFactory reads the
 * package-private fields directly. SHOW_CONFIG and DISMISS_CONFIG are single shared objects, so
 * calling a setter on either changes it for every user.
 */
package unnamed;

/**
 * A popup's translation: where it comes from when shown and where it goes when dismissed, either as a
 * direction (in own sizes) or as pixel offsets along x.
 */
public class AnimationResources {
    /** Slides in from the bottom. */
    public static final AnimationResources SHOW_CONFIG = new AnimationResources().from(AnimationDirection.BOTTOM).to(AnimationDirection.IDLE);
    /** Slides out to the bottom. */
    public static final AnimationResources DISMISS_CONFIG = new AnimationResources().from(AnimationDirection.IDLE).to(AnimationDirection.BOTTOM);

    AnimationDirection fromDirection = AnimationDirection.IDLE;
    AnimationDirection toDirection = AnimationDirection.IDLE;
    /**
     * Null means unset; once set, the x offset replaces the matching direction, and no setter
     * clears it again.
     */
    Integer fromX;
    Integer toX;
    /**
     * In milliseconds, as passed to setDuration.
     */
    long duration = 300L;

    public AnimationResources from(AnimationDirection direction) {
        fromDirection = direction;
        return this;
    }

    public AnimationResources to(AnimationDirection direction) {
        toDirection = direction;
        return this;
    }

    public AnimationResources fromX(int x) {
        fromX = x;
        return this;
    }

    public AnimationResources toX(int x) {
        toX = x;
        return this;
    }

    public AnimationResources duration(long duration) {
        this.duration = duration;
        return this;
    }
}
