/*
 * Implements the voice-play detail service and is registered under a router path, so callers can
 * reach it through the router. playSpeech opens the detail activity, passing the area code as an
 * extra; setBackground writes the background flag to the shared preference store.
 */
package com.module.voicebroadcast.delegate

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayDetailActivity
import com.service.voiceplay.QjVoicePlayDetailService

import unnamed.PreferenceStore
import unnamed.StringDecoder

@Route(path = "/voiceplaydetail/service")
class QjServiceDelegate : QjVoicePlayDetailService {

    private val cache = HashMap<String, String>()
    private var enabled = true

    override fun init(context: Context) {

    }

    override fun playSpeech(context: Context?, areaCode: String, speechContent: String) {
        val intent = Intent(context, QjVoicePlayDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode)
        // NEW_TASK is set because the context may not be an activity, and Android requires this
        // flag to start an activity from such a context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // With a null context nothing is launched, and no error is raised.
        context?.startActivity(intent)
    }

    override fun setBackground(isBackground: Boolean) {
        val resources = PreferenceStore.getInstance()
        // The flag is written under a decoded key, so readers must use the same key.
        resources.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isBackground)
    }

}
