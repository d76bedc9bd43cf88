/*
 * Records which of four corners to round, with helpers to test for all corners, count them, and
 * compare by flags.
 */
package unnamed

class RoundedCorners2(
    @JvmField var topLeft: Boolean,
    @JvmField var topRight: Boolean,
    @JvmField var bottomLeft: Boolean,
    @JvmField var bottomRight: Boolean
) {
    
    fun isAllCorners(): Boolean {
        return topLeft && topRight && bottomLeft && bottomRight
    }

    
    /**
     * Yields 0 to 4; e.g. only topLeft and bottomRight set gives 2.
     */
    fun countCorners(): Int {
        var count = 0
        if (topLeft) count++
        if (topRight) count++
        if (bottomRight) count++
        if (bottomLeft) count++
        return count
    }

    /**
     * Equal only to another RoundedCorners2 whose four flags all match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is RoundedCorners2) {
            if (other.topLeft == topLeft && other.topRight == topRight && other.bottomRight == bottomRight && other.bottomLeft == bottomLeft) {
                return true
            }
        }
        return false
    }
}
