package unnamed

import com.comm.ads.lib.bean.OsAdCommModel

class VideoCompleteCloseListener(
    private val callback: AdPopupManager.SimpleCallback?
) : AdListener {

    // Set once the video has played to the end; closing only reports back after that.
    private var videoCompleted = false

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}
    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        if (videoCompleted) {
            callback?.onFinished()
        }
    }
    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {}
    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

    override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>?) {
        videoCompleted = true
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {}
}
