/*
 * An ARouter service at /getui/service that passes push setup, client id lookup and tag handling
 * on to GetuiManager. init does nothing, and initGetui does the setup using the application
 * context.
 */
package com.component.getui

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.igexin.sdk.PushManager
import com.service.getui.GetuiSeverDelegate

/**
 * GetuiSeverDelegate backed by GetuiManager.
 */
@Route(path = "/getui/service")
class GetuiSeverDelegateImpl : GetuiSeverDelegate {
    override fun init(context: Context?) {
    }

    override fun initGetui(context: Context) {
        GetuiManager.init(context.applicationContext)
    }

    override fun getCid(): String? {
        // Fills GetuiManager's cached client id from PushManager the first time it is asked for.
        // This happens only while GetuiManager holds a context; with no context the empty value is
        // returned as is.
        if (GetuiManager.cid.isEmpty()) {
            GetuiManager.mContext?.let { GetuiManager.cid = PushManager.getInstance().getClientid(it) }
        }
        return GetuiManager.cid
    }

    override fun formatTag(type: String, content: String): String = GetuiManager.formatTag(type, content)

    override fun setTag(tags: ArrayList<String>?, sn: String?) {
        // Tags are dropped without being sent while GetuiManager has no context.
        if (GetuiManager.mContext == null) {
            return
        }
        GetuiManager.setTag(tags, sn)
    }
}
