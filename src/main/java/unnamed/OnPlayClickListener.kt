/*
 * Single callback that fires when playback should begin for a video.
 */
package unnamed

/** Play asked for (after the ad before a video, if any). */
interface OnPlayClickListener {
    fun onPlayClick()
}
