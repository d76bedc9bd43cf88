/*
 * Observes a Boolean LiveData and toggles the timing rows: true shows layoutVoiceTiming, and false
 * removes it from the layout.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding

/** Timed broadcast on or off: the play time and repeat rows show only while it is on. */
class TimingPlayCheckedObserver(
    private val binding: QjActivityVoiceSettingBinding,
    private val context: Context
) : Observer<Boolean> {
    override fun onChanged(checked: Boolean) {
        // Uses GONE, not INVISIBLE, so the hidden rows take up no space.
        binding.layoutVoiceTiming.visibility = if (checked) View.VISIBLE else View.GONE
    }
}
