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
import kotlinx.coroutines.Job as DrawJob
import unnamed.ListCallback
import unnamed.ServiceLocator2
import unnamed.ShoppingHelper
import unnamed.StringDecoder
import unnamed.TaskStackManager

class QjShoppingTask(activity: FragmentActivity) :
    BaseDialogHelper(activity) {

    init {
        type = DialogType.SHOPPING
    }

    var observer: LifecycleObserver? = null
        private set

    override fun process(dialogEntity: DialogEntity) {
        if (!TaskStackManager.isCurrentTask(taskKey)) {
            skip()
            return
        }
        var job: DrawJob? = null
        job = ShoppingHelper.startAsync(activity, object : ListCallback {

            private fun drawOrSkip(task: QjShoppingTask) {
                val service = ServiceLocator2.getInstance().getService(
                    WeatherMainService::class.java
                )
                if (service.isLocationEnabled()) {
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
                QjMainApp.postDelayed({ drawOrSkip(this@QjShoppingTask) }, 310L)

                // The tab-change listener is no longer needed once the task has finished
                if (observer != null) {
                    activity.lifecycle.removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }
        })

        // Cancels the running task when a tab change lets the dialog be shown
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
