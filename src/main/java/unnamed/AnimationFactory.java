/*
 * Every factory is new and holds one AnimationResources by reference, so later changes to that
 * object affect later builds. Each build returns a new TranslateAnimation with the resources'
 * duration; buildShow and buildDismiss are aliases.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Builds popup animations from AnimationResources: the show animation moves from the start place to the popup's
 * place, the dismiss animation from its place to the end place.
 */
public class AnimationFactory {
    private AnimationResources resources = new AnimationResources();

    public static AnimationFactory create() {
        return new AnimationFactory();
    }

    public static AnimationFactory getInstance() {
        return new AnimationFactory();
    }

    public AnimationFactory withConfig(AnimationResources resources) {
        // A null keeps the current resources, which start as a default AnimationResources with
        // both directions IDLE and 300 ms.
        if (resources != null) {
            this.resources = resources;
        }
        return this;
    }

    public AnimationFactory withResources(AnimationResources resources) {
        return withConfig(resources);
    }

    public Animation toShow() {
        Animation animation;
        // A set fromX takes precedence over the direction and is an absolute pixel offset along x
        // only; otherwise the start is the direction's fraction of the view's size, so BOTTOM on a
        // view 400 pixels tall starts 400 pixels down.
        if (resources.fromX != null) {
            animation = new TranslateAnimation(resources.fromX, 0, 0, 0);
        } else {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, resources.fromDirection.xFraction,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, resources.fromDirection.yFraction,
                    Animation.RELATIVE_TO_SELF, 0f);
        }
        animation.setDuration(resources.duration);
        return animation;
    }

    public Animation toDismiss() {
        Animation animation;
        if (resources.toX != null) {
            animation = new TranslateAnimation(0, resources.toX, 0, 0);
        } else {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, resources.toDirection.xFraction,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, resources.toDirection.yFraction);
        }
        animation.setDuration(resources.duration);
        // Keeps the view at its end position after the run, so it does not jump back before it is
        // hidden; the show animation needs none because it ends in place.
        animation.setFillAfter(true);
        return animation;
    }

    public Animation buildShow() {
        return toShow();
    }

    public Animation buildDismiss() {
        return toDismiss();
    }
}
