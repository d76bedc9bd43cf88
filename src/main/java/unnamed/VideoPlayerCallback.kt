/*
 * Defines the events a video player view reports to its host: full-screen changes, playback and
 * seek controls in both full-screen and inline modes, playlist activity, feedback and voice
 * seeking.
 */
package unnamed

import android.view.View
import com.service.video.bean.QjVideoBean

interface VideoPlayerCallback {
    fun onFullBackPressed()

    fun onEnterFull()

    fun onQuitFull()

    fun onEnterFullClick(v: View?)

    fun onQuitFullClick(v: View?)

    fun onFullBackClick(v: View?)

    fun onFullPlayOrPauseClick(v: View?)

    fun onFullFrameClick(v: View?)

    fun onFullVideoSeekChanged(progress: Int)

    fun onPlayOrPauseClick(v: View?)

    fun onFrameClick(v: View?)

    fun onVideoSeekChanged(progress: Int)

    fun onOrderClick(v: View?, view: View?)

    /**
     * Has an empty default body, as onScrollStateChanged does, so implementers may leave both out.
     */
    fun onDefinitionClick(v: View?) {}

    fun onPlayComplete(activeIndex: Int)

    fun onScrollStateChanged(newState: Int) {}

    fun onPlayStatus(preIndex: Int, currentIndex: Int, preBean: QjVideoBean?)

    fun onClickActiveItem(activeIndex: Int)

    fun onClickTabForMore()

    fun onFeedback()

    fun onVoiceSeek(curProcess: Int)
}
