/*
 * Each constant holds x and y fractions of the view's own size, read with RELATIVE_TO_SELF by
 * AnimationFactory; for example, LEFT on a view 200 pixels wide means an x offset of -200 pixels.
 */
package unnamed;

/**
 * Where a popup animation starts or ends: in place, or one own size towards a side.
 */
public enum AnimationDirection {
    IDLE(0f, 0f),
    LEFT(-1f, 0f),
    RIGHT(1f, 0f),
    TOP(0f, -1f),
    BOTTOM(0f, 1f);

    public final float xFraction;
    public final float yFraction;

    AnimationDirection(float xFraction, float yFraction) {
        this.xFraction = xFraction;
        this.yFraction = yFraction;
    }
}
