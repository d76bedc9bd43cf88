/*
 * Has one callback, called with the position the user chose.
 */
package unnamed

/** A position chosen in a list (the video date chooser). */
interface IndexSelectListener {
    fun onIndexSelected(index: Int)
}
