/*
 * A fun interface, so Kotlin callers can pass a lambda that takes the option.
 */
package unnamed

/**
 * Click on one option of a selection list (the repeat days of the timed broadcast).
 */
fun interface SelectionCallback {
    fun onSelected(item: SelectableOption)
}
