/*
 * PlaybackManager reports start and stop through this interface and calls release when it frees
 * its players.
 */
package unnamed

/** What PlaybackManager tells about its broadcast (start, stop) and asks to release with the players. */
interface PlaybackController {

    fun notifyStarted()

    fun notifyStopped()

    fun release()
}
