/*
 * Exposes an activity's ViewModelStore as a no-argument function, reading it on each call.
 */
package com.module.voicebroadcast.mvp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// ViewModelStore提供者
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
        }
    }
