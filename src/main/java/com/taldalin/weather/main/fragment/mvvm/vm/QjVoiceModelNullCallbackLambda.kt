/*
 * Suspend callable that passes null for both results to the private optional listener, returning
 * null when absent.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import unnamed.CoroutineScopeHandle
import unnamed.DateSelectListener

class QjVoiceModelNullCallbackLambda(private val listener: DateSelectListener?) : suspend (CoroutineScopeHandle) -> Unit? {
    override suspend fun invoke(scope: CoroutineScopeHandle): Unit? {
        return listener?.onDateSelected(null, null)
    }
}
