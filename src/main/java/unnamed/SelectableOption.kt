/*
 * Holds one entry of a choice list: a fixed index and description plus a mutable selected flag.
 */
package unnamed

data class SelectableOption(
    val index: Int,
    val desc: String,
    private var selected: Boolean
) {
    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    /**
     * selected is part of equality and the hash, so toggling it changes both. An option used as a
     * HashSet or map key must not be toggled while it is stored there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableOption) return false

        if (index != other.index) return false
        if (desc != other.desc) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + desc.hashCode()
        // Uses the 31-multiplier scheme over index, desc and the flag, counted as 1 or 0.
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + selected + ")"
    }
}
