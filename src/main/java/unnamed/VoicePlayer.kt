/*
 * The shared instance keeps at most one MediaPlayer. play builds the segment list, playSegment
 * walks it on one player through the prepared and completion listeners, and finish clears the
 * state, tells the listener and releases the player. Each callback compares its MediaPlayer with
 * player, so callbacks from a stopped or replaced player are ignored.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.text.TextUtils
import com.jalriria.ossservice.data.OsUrlEntity
import com.taldalin.weather.main.bean.QjSpeechAudioEntity

/**
 * Plays a speech broadcast (QjSpeechAudioEntity) with MediaPlayer: its segments one after the other
 * (or its merged address when it has no segments), telling the listener the start of the broadcast,
 * each segment's type and the end.
 */
class VoicePlayer private constructor() {

    private var player: MediaPlayer? = null
    private var playingAreaCode: String? = null
    private var playingListener: VoicePlayListener? = null

    fun isPlaying(): Boolean = try {
        player?.isPlaying == true
    } catch (e: IllegalStateException) {
        false
    }

    fun play(context: Context?, entity: QjSpeechAudioEntity, listener: VoicePlayListener?, showToast: Boolean) {
        if (player != null) {
            // The running broadcast ends first, and its own listener is told.
            stop(playingListener, playingAreaCode)
        }
        val areaCode = entity.areaCode
        val segments = ArrayList<OsUrlEntity>()
        entity.speechMergeList?.forEach { if (it != null && !TextUtils.isEmpty(it.url)) segments.add(it) }
        // mergeUrl is used only when no listed segment has a url.
        if (segments.isEmpty() && !TextUtils.isEmpty(entity.mergeUrl)) {
            segments.add(OsUrlEntity().apply { url = entity.mergeUrl })
        }
        if (segments.isEmpty()) {
            if (showToast) {
                ToastUtil.showToastMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // No player exists here, so the listener gets only the end chain, with a null player.
            listener?.onStop(null, areaCode, false)
            return
        }
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        playingAreaCode = areaCode
        playingListener = listener
        listener?.onStart(mediaPlayer, areaCode)
        playSegment(mediaPlayer, segments, 0, areaCode, listener)
    }

    private fun playSegment(mediaPlayer: MediaPlayer, segments: List<OsUrlEntity>, index: Int, areaCode: String?, listener: VoicePlayListener?) {
        if (player !== mediaPlayer) return
        // With 3 segments, the completion of index 2 calls index 3, which ends the broadcast with
        // completed true.
        if (index >= segments.size) {
            finish(mediaPlayer, areaCode, listener, true)
            return
        }
        val segment = segments[index]
        try {
            // Returns the player to idle so that the next data source can be set after the
            // previous segment completed.
            mediaPlayer.reset()
            mediaPlayer.setOnPreparedListener { mp ->
                if (player === mp) {
                    mp.start()
                    listener?.onPlayStart(mp, segment.type, areaCode)
                }
            }
            mediaPlayer.setOnCompletionListener { mp -> playSegment(mp, segments, index + 1, areaCode, listener) }
            mediaPlayer.setOnErrorListener { mp, what, extra ->
                listener?.onPlayError(mp, what, extra)
                finish(mp, areaCode, listener, false)
                // Returning true marks the error as handled, so the completion listener, which
                // would start the next segment, is not called.
                true
            }
            mediaPlayer.setDataSource(segment.url)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            finish(mediaPlayer, areaCode, listener, false)
        }
    }

    private fun finish(mediaPlayer: MediaPlayer, areaCode: String?, listener: VoicePlayListener?, completed: Boolean) {
        // Clears the fields only while this is still the current player, so an old player's finish
        // cannot wipe a newer broadcast.
        if (player === mediaPlayer) {
            player = null
            playingAreaCode = null
            playingListener = null
        }
        listener?.onStop(mediaPlayer, areaCode, completed)
        try {
            mediaPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop(listener: VoicePlayListener?, areaCode: String?) {
        val mediaPlayer = player ?: return
        val current = playingListener
        listener?.onStop()
        try {
            // isPlaying may throw in some player states; the player is still released by finish.
            if (mediaPlayer.isPlaying) mediaPlayer.stop()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        finish(mediaPlayer, playingAreaCode, listener ?: current, false)
    }

    companion object {
        /**
         * Created on the first getInstance call; lazy is synchronized by default.
         */
        private val shared by lazy { VoicePlayer() }

        @JvmStatic
        fun getInstance(): VoicePlayer = shared
    }
}
