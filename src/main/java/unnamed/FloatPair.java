/*
 * Mutable pair of float coordinates that defaults to (1, 1), with an exact-equality check against
 * given values.
 */
package unnamed;

public class FloatPair {

    public float x;
    public float y;

    public FloatPair() {
        this(1, 1);
    }

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public boolean equalsXY(float x, float y) {
        return this.x == x && this.y == y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        // Joins the values with no separator: (1.5, 2.0) gives "1.52.0".
        return getX() + "" + getY();
    }

}
