/*
 * Writes each new time string into textPlayTime. A null time becomes an empty string, so the old
 * time is cleared.
 */
package com.module.voicebroadcast.mvp.ui.activity

import androidx.lifecycle.Observer
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding

/** Shows the chosen broadcast time. */
class VoicePlayTimeObserver(private val binding: QjActivityVoiceSettingBinding) : Observer<String?> {
    override fun onChanged(time: String?) {
        binding.textPlayTime.text = time ?: ""
    }
}
