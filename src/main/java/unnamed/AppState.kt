/*
 * Plain @JvmField flags shared across pages. Java reads and writes them as static fields, and all
 * of them start false.
 */
package unnamed

/** Process-wide UI state flags. */
object AppState {
    /** Whether the last permission/notice dialog was confirmed. */
    @JvmField
    var dialogConfirmed = false

    /** A runtime-permission request is on screen. */
    @JvmField
    var isRequestingPermission = false

    /** A WeChat sign-in started from the login page is under way. */
    @JvmField
    var authInProgress = false

    /** A WeChat authorisation started from the bind page is under way. */
    @JvmField
    var inBindFlow = false

    /** A payment was started and its result is awaited. */
    @JvmField
    var paying = false

    /** A sign-in started from the home page awaits its result. */
    @JvmField
    var loginPending = false
    /** A dialog, the camera or the album is on screen (no popup is to be shown over it). */
    @JvmField
    var isDialogShowing = false

    /**
     * A separate field from isDialogShowing, so setting one leaves the other unchanged.
     */
    @JvmField
    var dialogShowing = false

    /** Reset when a sign-in result arrives. */
    @JvmField
    var loginChecked = false
}
