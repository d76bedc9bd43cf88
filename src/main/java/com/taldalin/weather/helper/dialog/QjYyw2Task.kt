/*
 * Runs the YYW2-priority dialog step: when shown, it dismisses at once unless its flag key is the
 * current task, and otherwise launches a full-screen interaction ad flow. The ad callback restores
 * or removes the flag task based on success, then waits 310 ms and shows the dialog only if
 * location is enabled, otherwise dismissing it. While the ad runs, a tab-change subscriber tied to
 * the activity can cancel it. The same location check also runs once, right after launch.
 */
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
import unnamed.ListCallback
import unnamed.BaseDialogHelper
import unnamed.DialogEntity
import unnamed.DialogPriority
import unnamed.FullInteractionAdLoader
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskStackManager

class QjYyw2Task(activity: FragmentActivity) : BaseDialogHelper(activity) {

    /**
     * Created in show and detached again in the ad callback. The private setter means only this
     * class replaces it.
     */
    var observer:LifecycleObserver?=null
        private set
    init {
        this.mDialogPriority = DialogPriority.YYW2
    }
    companion object {
        @JvmField
        val shownFlagKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun show(dialogEntity: DialogEntity) {
        // If the flag key is not the current task, the dialog is dismissed without loading any ad.
        if (!TaskStackManager.isCurrentTask(shownFlagKey)) {
            dismissDialog()
            return
        }
        val ad= unnamed.FullInteractionAdLoader(mActivity, object : unnamed.ListCallback {
            override fun onResult(success: Boolean) {
                // A successful ad result restores the flag task; a failed one removes it from the
                // stack.
                if (success){
                    unnamed.TaskStackManager.restoreTask(shownFlagKey)
                }else{
                    unnamed.TaskStackManager.removeTask(shownFlagKey)
                }
                // The location check is delayed by 310 ms after the ad result, and showDialog runs
                // only when location is enabled.
                QjMainApp.postDelayed({
                    if (unnamed.ServiceLocator.getInstance().getService(com.service.main.WeatherMainService::class.java).isLocationEnabled()) {
                        setLocationHandled(true)
                        showDialog()
                    } else {
                        dismissDialog()
                    }
                }, 310)
                // Detaches the tab-change subscriber from both the lifecycle and EventBus once the
                // ad flow has reported.
                observer?.let {
                    mActivity.lifecycle.removeObserver(it)
                    EventBus.getDefault().unregister(it)
                }
            }
        }).launchAdFlow()
        // On a tab change delivered on the main thread with location enabled, this marks location
        // handled, clears the entity's showing flag and cancels the ad.
        observer=object : LifecycleObserver{
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (unnamed.ServiceLocator.getInstance().getService(com.service.main.WeatherMainService::class.java).isLocationEnabled()) {
                    setLocationHandled(true)
                    dialogEntity.showing = false
                    ad?.cancel()
                }
            }
        }
        mActivity?.bindEventBusSubscriber(observer!!)
        // This is the same check as the tab subscriber, applied once right after the ad flow is
        // launched.
        if (unnamed.ServiceLocator.getInstance().getService(com.service.main.WeatherMainService::class.java).isLocationEnabled()) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setLocationHandled(true)
            dialogEntity.showing = false
            ad?.cancel()
        }
    }
}
