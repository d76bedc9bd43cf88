/*
 * Lifecycle observer that registers the wrapped subscriber with the default EventBus on ON_CREATE
 * and unregisters it on ON_DESTROY, so the subscriber can be an object other than the lifecycle
 * owner.
 */
package com.comm.common_sdk.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.simple.eventbus.EventBus

internal class EventBusUtil(
    private val subscriber: Any
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(subscriber)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(subscriber)
    }
}
