/*
 * Runs the weather-reminder dialog step through WeatherReminderHelper, gated by TaskStackManager
 * and by WeatherMainService.isPopupBlocked(). showDialog first confirms that DIALOG_KEY is the
 * current task. It then launches the reminder check, keeps its Job, and registers an EventBus
 * subscriber for QjChangeTabEvent. Both that subscriber and a call made right away go through
 * checkAndDismiss, so a block cancels the step and its Job either at once or on a later tab
 * change. When the helper reports back, the key is restored or removed and the subscriber is
 * detached. After 100 ms the step closes or calls proceed().
 */
package com.taldalin.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.bindEventBusSubscriber
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import com.taldalin.weather.app.QjMainApp
import kotlin.jvm.JvmField
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.BaseDialogHelper
import unnamed.DialogEntity
import unnamed.DialogType
import kotlinx.coroutines.Job
import unnamed.ListCallback
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskStackManager
import unnamed.WeatherReminderHelper

/**
 * 天气预告弹窗
 */
class QjWeatherReminderTask(activity: FragmentActivity) : BaseDialogHelper(activity) {

    private var lifecycleObserver: LifecycleObserver? = null

    /**
     * Resolved on first use by checkAndDismiss. Because the type is nullable, a missing service
     * counts as not blocked there. The delayed callback does not use this field and fetches its
     * own service directly.
     */
    private val service: WeatherMainService? by lazy {
        ServiceLocator.getInstance().getService(WeatherMainService::class.java)
    }

    init {
        dialogType = DialogType.WEATHER_REMINDER
    }

    override fun showDialog(dialogEntity: DialogEntity) {
        //1.检查全局任务队列，如果当前任务不是我，则跳过
        if (!TaskStackManager.isCurrentTask(DIALOG_KEY)) {
            proceed()
            return
        }

        // Declared before assignment so that the subscriber and checkAndDismiss can cancel the
        // running reminder check through the same reference.
        var job: Job? = null
        job = WeatherReminderHelper(hostActivity, object : ListCallback {
            override fun onResult(isAdAllowed: Boolean) {
                if (isAdAllowed) {
                    TaskStackManager.restoreTask(DIALOG_KEY)
                } else {
                    TaskStackManager.removeTask(DIALOG_KEY)
                }

                // Waits 100 ms, against 310 ms in the other two tasks, then reads the block state.
                // It either closes as cancelled or moves on through proceed().
                QjMainApp.postDelayed({
                    val service = ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (service.isPopupBlocked()) {
                        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        setCancelled(true)
                        //关闭
                        close()
                    } else {
                        proceed()
                    }
                }, 100)

                // Detaches the tab-change subscriber once a result exists, so later tab switches
                // no longer cancel anything for this step.
                if (lifecycleObserver != null) {
                    hostActivity.lifecycle.removeObserver(lifecycleObserver!!)
                    EventBus.getDefault().unregister(lifecycleObserver!!)
                }
            }
        }).launchReminderCheck()


        lifecycleObserver = object : LifecycleObserver {
            //监听切换其他的tav
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                checkAndDismiss(dialogEntity, job)
            }
        }

        lifecycleObserver?.let {
            hostActivity?.bindEventBusSubscriber(it)
        }

        checkAndDismiss(dialogEntity, job)
    }

    /**
     * Shared by the tab-change subscriber and the immediate call in showDialog. When the service
     * reports a block, it marks the step cancelled, flags the entity as not open and cancels the
     * job. A null job is simply skipped.
     */
    private fun checkAndDismiss(
        dialogEntity: DialogEntity,
        job: Job?
    ) {
        if (service?.isPopupBlocked() == true) {
            setCancelled(true)
            dialogEntity.isOpen = false
            job?.cancel()
        }
    }


    companion object {
        @JvmField
        val DIALOG_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
