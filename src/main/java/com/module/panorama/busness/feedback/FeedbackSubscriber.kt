/*
 * Handles the result of a feedback submission made by QjVideoFeedbackViewModel. A response shows a
 * success dialog; an error first goes to the RxErrorHandler base class and is then reported with a
 * toast. Each callback catches its own exceptions and only logs them, so a failure to show UI
 * never reaches the stream.
 */
package com.module.panorama.busness.feedback

import android.content.Context
import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.libary.utils.TsNetworkUtils
import com.taldalin.tianqi.R
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.FeedbackSuccessDialog
import unnamed.Logger3
import unnamed.StringDecoder
import unnamed.ToastUtil

class FeedbackSubscriber(val context: Context, val viewModel: QjVideoFeedbackViewModel, handler: RxErrorHandler) : ErrorHandleSubscriber<BaseResponse<String>>(handler) {

    override fun onError(t: Throwable) {
        super.onError(t)
        try {
            // Connectivity is checked on the view model's context, which submitFeedBack sets
            // before subscribing. A missing network therefore gets its own message instead of the
            // generic submit failure.
            if (!TsNetworkUtils.isNetworkAvailable(viewModel.mContext)){
                ToastUtil.showCenterToast(context.resources.getString(R.string.comm_network_error_tips))
            }
            else {
                ToastUtil.showCenterToast(context.resources.getString(R.string.feedback_submit_fail_hint))
            }
        } catch (e: Exception) {
            Logger3.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
        }
    }

    override fun onNext(t: BaseResponse<String>) {
        try {
            var dialogFeedback = FeedbackSuccessDialog(context)
            dialogFeedback.show()
        } catch (e: Exception) {
            Logger3.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
        }

    }

}
