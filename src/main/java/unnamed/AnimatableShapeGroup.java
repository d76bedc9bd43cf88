/*
 * Wraps the position, scale and rotation values of a ShapeModel as keyframe animations and relays
 * their changes. The constructor creates the three animations, passes each one to the owning
 * BaseLayer and subscribes itself to all of them. Whenever any of them changes, onValueChanged
 * forwards the notice to every listener added through addListener. The name, hidden flag and type
 * are read once from the model at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnimatableShapeGroup implements Content, BaseKeyframeAnimation.AnimationUpdateListener {
    public final boolean hidden;
    public final String name;
    public final BaseKeyframeAnimation<?, Float> positionAnimation;
    public final BaseKeyframeAnimation<?, Float> rotationAnimation;
    public final BaseKeyframeAnimation<?, Float> scaleAnimation;
    /**
     * Listeners are called in the order they were added. Duplicates are kept, so a listener added
     * twice is notified twice.
     */
    public final List<BaseKeyframeAnimation.AnimationUpdateListener> listeners = new ArrayList();
    public final ShapeModel.ShapeType type;

    public BaseKeyframeAnimation<?, Float> getRotationAnimation() {
        return this.rotationAnimation;
    }


    public BaseKeyframeAnimation<?, Float> getPositionAnimation() {
        return this.positionAnimation;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public AnimatableShapeGroup(BaseLayer baseLayer, ShapeModel shapeModel) {
        this.name = shapeModel.getName();
        this.hidden = shapeModel.isHidden();
        this.type = shapeModel.getType();
        this.positionAnimation = shapeModel.getPosition().createAnimation();
        this.scaleAnimation = shapeModel.getScale().createAnimation();
        this.rotationAnimation = shapeModel.getRotation().createAnimation();

        baseLayer.addAnimation(this.positionAnimation);
        baseLayer.addAnimation(this.scaleAnimation);
        baseLayer.addAnimation(this.rotationAnimation);

        this.positionAnimation.addUpdateListener(this);
        this.scaleAnimation.addUpdateListener(this);
        this.rotationAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // The indexed loop reads size() on each pass, so a listener added during notification is
        // also called in the same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    public void addListener(BaseKeyframeAnimation.AnimationUpdateListener animationUpdateListener) {
        this.listeners.add(animationUpdateListener);
    }

    public BaseKeyframeAnimation<?, Float> getScaleAnimation() {
        return this.scaleAnimation;
    }

    public ShapeModel.ShapeType getType() {
        return this.type;
    }

    /**
     * Both content lists passed in are ignored.
     */
    @Override
    public void setContents(List<Content> list, List<Content> list2) {
    }
}
