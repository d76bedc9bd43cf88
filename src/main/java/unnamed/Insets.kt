/*
 * The outer class has no members. The four values live in Builder, whose accessors return the
 * constructor's numbers.
 */
package unnamed

/** Four margins (left, top, right, bottom) in pixels. */
class Insets private constructor() {
    class Builder(val left: Int, val top: Int, val right: Int, val bottom: Int) {
        fun left(): Int = left
        fun top(): Int = top
        fun right(): Int = right
        fun bottom(): Int = bottom
    }
}
