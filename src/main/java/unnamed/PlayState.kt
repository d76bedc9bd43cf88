package unnamed

/**
 * Which broadcast of the voice page plays: the day broadcast (true) or the month broadcast (false).
 */
object PlayState {
    @JvmField
    var dayPlaying: Boolean = false
}
