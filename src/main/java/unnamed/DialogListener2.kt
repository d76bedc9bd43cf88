/*
 * A single abstract onDismiss with no arguments and no default body, so every implementer must
 * supply it.
 */
package unnamed

/** Told when a dialog went away. */
interface DialogListener2 {
    fun onDismiss()
}
