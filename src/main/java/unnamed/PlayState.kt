/*
 * Pairs a shared which-broadcast flag with the voice player's state. While the player is idle,
 * both checks are false whatever dayPlaying holds.
 */
package unnamed

/**
 * Which broadcast of the voice page plays: the day broadcast (true) or the month broadcast (false).
 */
object PlayState {
    @JvmField
    var dayPlaying: Boolean = false

    /** The day broadcast is the one playing now. */
    @JvmStatic
    fun isDayPlaying(): Boolean = dayPlaying && VoicePlayer.getInstance().isPlaying()

    /** The month broadcast is the one playing now. */
    @JvmStatic
    fun isMonthPlaying(): Boolean = !dayPlaying && VoicePlayer.getInstance().isPlaying()
}
