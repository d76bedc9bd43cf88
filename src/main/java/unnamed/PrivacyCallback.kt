/*
 * A single callback: nothing reports refusal through this interface.
 */
package unnamed

/** Result of the privacy dialog: called once the user accepted the agreement. */
interface PrivacyCallback {
    fun onAccept()
}
