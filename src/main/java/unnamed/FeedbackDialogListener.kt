/*
 * Single callback fired when a feedback dialog is dismissed.
 */
package unnamed

interface FeedbackDialogListener {
    fun onDismiss()
}
