package unnamed

/** Process-wide UI state flags. */
object AppState {
    /** Whether the last permission/notice dialog was confirmed. */
    @JvmField
    var dialogConfirmed = false

    /** A runtime-permission request is on screen. */
    @JvmField
    var isRequestingPermission = false
}
