/*
 * Lifecycle observer for the hot start screen that dismisses the loaded ad dialog, if any, on
 * pause.
 */
package com.obbevex.main.modules.flash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import unnamed.DialogAdLoader

class QjMasterHotActivityLoadAdClosure1x1(private val pojo: DialogAdLoader.LoadResult) : LifecycleObserver {

    //HOT 暂停时关闭广告弹窗
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Does nothing when no dialog was loaded.
        pojo.dialog?.dismiss()
    }
}
