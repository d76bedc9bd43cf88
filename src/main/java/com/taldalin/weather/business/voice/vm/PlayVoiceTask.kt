/*
 * Suspendable task that asks RecognizerManager for the voice permission, wiring in a
 * PlayVoicePermissionCallback that performs the play once the permission is granted; an empty city
 * code or a null activity skips the request entirely.
 */
package com.taldalin.weather.business.voice.vm

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity

import unnamed.RecognizerManager
import unnamed.TaskScope

class PlayVoiceTask(
    private val activity: FragmentActivity?,
    private val cityCode: String,
    private val callback: QjVoiceViewModel.PermissionCallback?,
    private val type: Int,
    private val viewModel: QjVoiceViewModel
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        if (!TextUtils.isEmpty(cityCode) && activity != null) {
            RecognizerManager.getInstance().requestPermission(activity, PlayVoicePermissionCallback(callback, type, cityCode, viewModel, activity))
        }
    }
}
