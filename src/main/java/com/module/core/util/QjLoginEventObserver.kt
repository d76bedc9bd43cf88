/*
 * Forwards a single QjLoginEvent from the default EventBus to a LoginEventCallback, with the bus
 * subscription tied to a LifecycleOwner. Construction attaches it to the owner's lifecycle.
 * ON_CREATE then registers it on the bus, and ON_DESTROY unregisters it. The first login event it
 * receives ends the observation, whether or not that event passed the source filter.
 */
package com.module.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.service.user.event.QjLoginEvent

import org.simple.eventbus.EventBus
import org.simple.eventbus.ThreadMode

import unnamed.LoginEventCallback

class QjLoginEventObserver(
    val lifecycleOwner: LifecycleOwner,
    val callback: LoginEventCallback,
    val loginSource: String?
) : LifecycleObserver {

    init {
        // addObserver must be called on the main thread. If the owner is already past CREATED, the
        // lifecycle replays ON_CREATE, so the bus registration still happens.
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
    private fun onLoginEvent(loginEvent: QjLoginEvent) {
        // A null loginSource accepts every event. Otherwise fromSource must equal it, so an
        // observer built with "a" ignores an event from "b".
        if ((loginSource == null) || (loginEvent.fromSource == loginSource)) {
            callback.onLoginEvent(loginEvent)
        }
        // This runs for non-matching events too, so a mismatch still stops this observer from
        // seeing any later login.
        lifecycleOwner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }
}
