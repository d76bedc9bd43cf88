/*
 * An ARouter IProvider, so modules reach the push code through the router; setTag accepts a null
 * tag list and a null sn, which implementations must handle.
 */
package com.service.getui

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Push (Getui) service: starts the push client, gives its client id, and sets the push tags
 * (built with formatTag from a tag type and content, e.g. the followed city's area code).
 */
interface GetuiSeverDelegate : IProvider {
    fun initGetui(context: Context)

    fun getCid(): String?

    fun formatTag(type: String, content: String): String

    fun setTag(tags: ArrayList<String>?, sn: String?)
}
