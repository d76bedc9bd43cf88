/*
 * Single callback that carries the chosen video bean, which may be null.
 */
package unnamed

import com.service.video.bean.QjVideoBean

/** A video chosen among the buttons of a video column. */
interface OnVideoClickListener {
    fun onVideoClick(video: QjVideoBean?)
}
