/*
 * Shows one popup ad and reports the outcome. launchPopup starts a main-thread coroutine that
 * waits the configured delay and then suspends in showPopupAd. showPopupAd requests the ad from
 * AdManager4 with a listener that keeps the shown dialog. Only error, click or close resume the
 * coroutine: error yields false, and click or close dismiss the dialog and yield true. Success
 * only shows the dialog, so the coroutine stays suspended until one of those later events. The
 * returned Job lets the caller cancel the wait.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 弹窗广告显示管理器
 *
 * 职责：
 * 1. 管理弹窗广告的显示逻辑
 * 2. 根据广告位配置控制显示延迟
 * 3. 处理广告加载、显示、点击、关闭等事件
 * 4. 回调广告显示结果
 *
 */
class PopupAdController2(
    val activity: FragmentActivity,
    val listener: ListCallback
) {

    /**
     * 获取广告显示延迟时间（毫秒）
     * 从广告位配置中读取延迟时间，默认为0（立即显示）
     *
     * @param adPos 广告位ID
     * @return 延迟时间（毫秒）
     */
    private fun getDelayMillis(adPos: String): Long {
        val adConfig = AdManager4.getInstance().getAdConfig(adPos)
        // Converts seconds to milliseconds: a delay of 3 seconds gives 3000. With no config for
        // the position the delay is 0 and the popup is requested at once.
        return if (adConfig == null) 0 else (adConfig.getDelaySeconds()!! * 1000).toLong()
    }


    /**
     * 启动弹窗广告显示流程
     * 在主线程协程中执行
     */
    fun launchPopup(): Job = GlobalScope.launch(Dispatchers.Main) {
        // 等待延迟时间后再显示广告
        delay(getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

        // 显示弹窗广告，并根据结果进行回调
        if (showPopupAd()) {
            // Reached only after a callback resumes showPopupAd: true after a click or close,
            // false after an error.
            listener.onResult(true)
        } else {
            listener.onResult(false)
        }
    }

    /**
     * 显示弹窗广告的核心逻辑
     *
     * 1. 构建广告请求参数
     * 2. 通过AdManager4获取广告
     * 3. 处理广告加载、显示、点击、关闭等事件
     * 4. 管理弹窗的显示状态
     *
     * @return Boolean 广告是否显示成功
     */
    private suspend fun showPopupAd(): Boolean {
        // 使用suspendCancellableCoroutine支持协程取消
        return suspendCancellableCoroutine { cont ->
            // 创建广告请求参数
            val requestParams = OsAdRequestParams().apply {
                // The activity is both the request context and the host of the dialog that is
                // shown later.
                setActivity(activity)
                    .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            // 调用广告管理器请求广告
            AdManager4.getInstance().requestAd(requestParams, object : AdListener {
                // Shared by all callbacks of this one request. It stays null until onAdSuccess
                // receives a non-null view, so the dismiss calls below do nothing in that case.
                private var dialog: AdDialog? = null

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    // A null model returns without showing anything, without logging and without
                    // resuming the coroutine.
                    if (model == null) return
                    val view = model.adView

                    // When the view is null no dialog is created, but the show statistic below is
                    // still recorded.
                    if (view != null) {
                        // 创建并显示弹窗
                        dialog = FullInteractionDialogLife(activity, view).apply { show() }

                        // 启动弹窗动画效果
                        DialogAnimator.Companion.startScaleAnimation(activity, view)
                    }

                    // 记录广告显示事件
                    QjSelfAdStatisticHelper.homeSelfadPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                // An error that arrives after the dialog is shown also removes it, so no popup is
                // left on screen.
                override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                    // 广告加载失败，关闭当前弹窗
                    dialog?.let {
                        if (it.isShowing()) {
                            it.dismiss()
                        }
                    }
                    // Only the first of error, click or close may resume. Resuming a continuation
                    // twice throws IllegalStateException, and a cancelled one is no longer active.
                    if (cont.isActive) {
                        cont.resume(false)
                    }
                }

                // The dialog is dismissed before the coroutine resumes, so the listener's result
                // arrives after the popup is gone.
                override fun onAdClicked(model: OsAdCommModel<*>?) {
                    // 记录广告点击事件
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                    // 点击后关闭弹窗
                    dialog?.let { if (it.isShowing()) it.dismiss() }

                    // Same single-resume guard as on error. This path resumes with true.
                    if (cont.isActive) {
                        cont.resume(true)
                    }
                }

                // Like a click, a close dismisses the dialog and resumes with true.
                override fun onAdClose(model: OsAdCommModel<*>?) {
                    // 记录广告关闭事件
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                    // 关闭弹窗
                    dialog?.let { if (it.isShowing()) it.dismiss() }

                    // Guard as above, so a close that follows a click does not resume a second
                    // time.
                    if (cont.isActive) {
                        cont.resume(true)
                    }
                }

                // Exposure is ignored. The show statistic is recorded in onAdSuccess instead.
                override fun onAdExposed(model: OsAdCommModel<*>?) {}
            })
        }
    }

}
