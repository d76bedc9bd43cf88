package com.taldalin.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.bindEventBusSubscriber
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import com.taldalin.weather.app.QjMainApp
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.BaseDialogHelper
import unnamed.DialogEntity
import unnamed.DialogType
import unnamed.DrawCommodityHelper
import kotlinx.coroutines.Job as DrawJob
import unnamed.ListCallback
import unnamed.ServiceLocator2
import unnamed.StringDecoder
import unnamed.TaskStackManager

class QjLuckDraw6Task(activity: FragmentActivity) :
    BaseDialogHelper(activity) {

    init {
        type = DialogType.LUCK_DRAW_6
    }

    var observer: LifecycleObserver? = null
        private set

    override fun process(dialogEntity: DialogEntity) {
        if (!TaskStackManager.isCurrentTask(taskKey)) {
            skip()
            return
        }
        var job: DrawJob? = null
        val drawHelper = DrawCommodityHelper(activity, object : ListCallback {

            private fun drawOrSkip(task: QjLuckDraw6Task) {
                val service = ServiceLocator2.getInstance().getService(
                    WeatherMainService::class.java
                )
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (service.isLocationEnabled()) {
                    Log.e(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    task.markShown(true)
                    task.showDialog()
                } else {
                    task.skip()
                }

            }

            override fun onResult(success: Boolean) {
                if (success) {
                    TaskStackManager.restoreTask(taskKey)
                } else {
                    TaskStackManager.removeTask(taskKey)
                }
                QjMainApp.postDelayed({ drawOrSkip(this@QjLuckDraw6Task) }, 100L)
                // The tab-change listener is no longer needed once the draw has finished
                if (observer != null) {
                    activity.lifecycle.removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }
        })
        job = drawHelper.startDrawAsync(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Cancels the running draw when a tab change lets the dialog be shown
        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(mChangeTabEvent: QjChangeTabEvent) {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (ServiceLocator2.getInstance().getService(WeatherMainService::class.java).isLocationEnabled()) {
                    markShown(true)
                    dialogEntity.enabled = false
                    job?.cancel()
                }
            }
        }

        activity?.apply { bindEventBusSubscriber(this, observer!!) }
        if (ServiceLocator2.getInstance().getService(WeatherMainService::class.java).isLocationEnabled()) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            markShown(true)
            dialogEntity.enabled = false
            job?.cancel()
        }
    }

    companion object {

        @JvmField
        val taskKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
