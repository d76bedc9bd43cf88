package com.comm.common_sdk.utils

import androidx.lifecycle.LifecycleOwner

/**
 * 随生命周期注册/注销 EventBus
 */
fun LifecycleOwner.bindEventBus() {
    this.lifecycle.addObserver(EventBusUtil(this))
}

fun LifecycleOwner.bindEventBus(subscriber: Any) = bindEventBusSubscriber(subscriber)

fun LifecycleOwner.bindEventBusSubscriber(subscriber:Any) {
    this.lifecycle.addObserver(EventBusUtil(subscriber))
}

/** the form the popup tasks call it in, owner first */
@JvmName("bindEventBusSubscriberOf")
fun bindEventBusSubscriber(owner: LifecycleOwner, subscriber: Any) = owner.bindEventBusSubscriber(subscriber)
