/*
 * Runs a queued dialog task at HUA_FEI priority that loads a job ad through AdDialogController. It
 * only proceeds when TaskStackManager reports its key as current, and otherwise completes at once.
 * While the job runs, it checks WeatherMainService.isLocationEnabled when the job starts and on
 * every tab-change event. If that check passes, it marks the dialog shown, clears
 * dialogEntity.isShown and cancels the job. The local eventSubscriber is shared by all three
 * callbacks: onJob creates it, and the others unregister it.
 */
package com.taldalin.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.bindEventBusSubscriber
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import kotlin.jvm.JvmField
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdDialogController
import unnamed.BaseDialogHelper
import unnamed.DialogEntity
import unnamed.DialogPriority
import kotlinx.coroutines.Job
import unnamed.JobListener
import unnamed.ListCallback
import unnamed.ServiceLocator2
import unnamed.StringDecoder
import unnamed.TaskStackManager

class QjHuaFeiShowTask(activity: FragmentActivity) : unnamed.BaseDialogHelper(activity) {

    companion object {
        @JvmField
        val shownFlagKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    init {
        priority = DialogPriority.HUA_FEI
    }

    override fun showDialog(dialogEntity: DialogEntity) {

        // When this task is not current, no ad is loaded and complete() is still called, so the
        // helper finishes.
        if (!unnamed.TaskStackManager.isCurrentTask(shownFlagKey)) {
            complete()
            return
        }

        // 任务开始后注册的监听，弹窗结束时注销
        var eventSubscriber: LifecycleObserver? = null;

        // A successful result restores the task under shownFlagKey, and a failed one removes it.
        // Either way complete() runs, and any subscriber created in onJob is removed from both the
        // lifecycle and EventBus.
        val b1 = object : ListCallback {
            override fun onResult(success: Boolean) {
                if (success) {
                    unnamed.TaskStackManager.restoreTask(shownFlagKey)
                } else {
                    unnamed.TaskStackManager.removeTask(shownFlagKey)
                }
                complete()
                eventSubscriber?.let {
                    activity.lifecycle.removeObserver(it)
                    EventBus.getDefault().unregister(it)
                }
            }
        }

        val dialogController = AdDialogController(activity, b1)


        dialogController.loadJobAd(object : JobListener {

            override fun onJobStarted(job: Job?) {
                val param = ServiceLocator2.getInstance().getService(WeatherMainService::class.java)
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (param.isLocationEnabled()) {
                    markShown(true)
                    dialogEntity.isShown = false
                    job?.cancel()
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    // This block only unregisters if onJob has already assigned the subscriber;
                    // while it is still null, nothing happens.
                    eventSubscriber?.let {
                        activity.lifecycle.removeObserver(it)
                        EventBus.getDefault().unregister(it)
                    }
                    return
                }

            }

            override fun onJob(job: Job?) {
                // 监听切换标签事件
                eventSubscriber = object : LifecycleObserver {
                    @Subscriber(mode = ThreadMode.MAIN)
                    fun onEvent(param: QjChangeTabEvent) {

                        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val param = ServiceLocator2.getInstance().getService(WeatherMainService::class.java)
                        if (param.isLocationEnabled()) {
                            markShown(true)
                            dialogEntity.isShown = false
                            job?.cancel()
                            activity.lifecycle.removeObserver(this)
                            EventBus.getDefault().unregister(this)
                        }
                        // Once the job is no longer active, the subscriber is unregistered even if
                        // location stays disabled. With a null job it remains registered until the
                        // result callback removes it.
                        if (job != null && !job.isActive) {
                            activity.lifecycle.removeObserver(this)
                            EventBus.getDefault().unregister(this)
                        }
                    }
                }


                eventSubscriber?.let { activity?.bindEventBusSubscriber(it) }
            }

        })


    }

}
