/*
 * Hosts the voice main screen through data binding; its one action opens the voice-play detail
 * activity with no extras.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.module.voicebroadcast.databinding.QjActivityVoiceMainBinding

class QjVoicePlayActivity : BaseBusinessActivity() {

    fun onButtonClick() {
        val intent = Intent(this, QjVoicePlayDetailActivity::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = QjActivityVoiceMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets this activity as the binding's variable, so the layout's bound expressions can call
        // its public methods.
        binding.voicePlayActivity = this
    }
}
