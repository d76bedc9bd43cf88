/*
 * Shows the outcome of a feedback submission as toasts: a success message for any emitted
 * response, and on error either a network warning or a failure message.
 * QjVideoFeedbackViewModel.submitFeedBack attaches this subscriber on the main thread. The error
 * path reads that model's mContext to test connectivity, so mContext must be set before
 * subscribing. Exceptions raised while toasting are logged and swallowed.
 */
package com.taldalin.weather.business.feedback

import android.content.Context
import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.libary.utils.TsNetworkUtils
import com.taldalin.tianqi.R
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.Logger3
import unnamed.StringDecoder
import unnamed.ToastUtil

class FeedbackSubscriber(
        val context: Context,
        val model: QjVideoFeedbackViewModel,
        handler: RxErrorHandler)
    : ErrorHandleSubscriber<BaseResponse<String>>(handler) {

    /**
     * The response body is not inspected; any emission counts as success.
     */
    override fun onNext(baseResponse: BaseResponse<String>) {
        try {
            ToastUtil.showToastMessage(context.getResources().getString(R.string.feedback_submit_success_hint))
        } catch (e: Exception) {
            Logger3.adLogger.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
        }
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        try {
            if (!TsNetworkUtils.isNetworkAvailable(model.mContext))
                ToastUtil.showToastMessage(context.resources.getString(R.string.comm_network_error_tips))
            else
                ToastUtil.showToastMessage(context.getResources().getString(R.string.feedback_submit_fail_hint))
        } catch (e: Exception) {
            Logger3.adLogger.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
        }
    }
}
