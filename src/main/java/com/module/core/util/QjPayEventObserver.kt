/*
 * Delivers a single QjPayEvent with a matching request code to a PayCallback2. The owner's
 * ON_CREATE and ON_DESTROY events drive registration on the default EventBus. After the first pay
 * event it receives, it detaches from both the lifecycle and the bus.
 */
package com.module.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.service.user.event.QjPayEvent

import org.simple.eventbus.EventBus
import org.simple.eventbus.ThreadMode

import unnamed.PayCallback2

class QjPayEventObserver(
    val lifecycleOwner: LifecycleOwner,
    val callback: PayCallback2,
    val payRequestCode: Int
) : LifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    @org.simple.eventbus.Subscriber(mode = ThreadMode.MAIN)
    private fun onPayEvent(loginEvent: QjPayEvent) {
        // The request code acts as a filter: an observer built with 7 forwards an event carrying 7
        // and drops one carrying 8.
        if (loginEvent.payRequestCode == payRequestCode) {
            callback.onPayResult(loginEvent)
        }
        // Teardown happens on any pay event, matched or not, so an unrelated payment also ends
        // this wait.
        lifecycleOwner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }
}
