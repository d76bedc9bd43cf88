/*
 * Wraps an activity as a no-argument function that returns its default factory, read again at each
 * call.
 */
package com.module.voicebroadcast.mvp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// 默认的ViewModelFactory提供者
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory}
}
