/*
 * Declares the playback contract that every video list holder must implement, so a container can
 * drive play, pause, resume, stepping, reset and teardown without knowing the concrete row type.
 */
package com.module.video.core.holder

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.service.video.bean.QjVideoBean

abstract class QjVideoBaseItemHolder<T>: CommItemHolder<T> {

    constructor(itemView: View): super(itemView)

    abstract fun isPlaying():Boolean

    abstract fun playVideo()

    abstract fun onPauseVideo()

    abstract fun onPlayVideo()

    abstract fun onResume()

    abstract fun onUpdateVideo()

    abstract fun onUpdateVoiceSeekbar()

    /**
     * The Boolean results let the caller learn whether a move to the previous or next video
     * happened, as reported by each implementation.
     */
    abstract fun onPreVideo():Boolean

    abstract fun onNextVideo():Boolean

    abstract fun onResetVideo()

    abstract fun onDestory()

    /**
     * The only member with a body. It is a no-op, so subclasses that do not accept date, id or
     * autoplay updates need not override it.
     */
    open fun update(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean){}

    abstract fun hasNext(): QjVideoBean?

    abstract fun hasPreview(): QjVideoBean?

    abstract fun onResetNextVideo()

    abstract fun onResetPreVideo()

    abstract fun updatePlaytypeUI(getplayTypeCache: Boolean)

    abstract fun onPause()

    abstract fun onPlayOrPause()
}
