/*
 * Implements the router-registered luck-draw service. It relays JavaScript callbacks to a
 * QjBaseLuckdrawActivity and shows one of two draw dialogs chosen by page position. When a dialog
 * reports back, sendDrawResultToJs packs completed, draw count and page position into JSON and
 * calls back into the page. The availability and enabled checks come from LuckDrawHelper. The
 * fragment class is exposed for hosts to instantiate.
 */
package com.module.luckdraw.service

import android.content.Context
import android.text.TextUtils

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.module.luckdraw.activity.QjBaseLuckdrawActivity
import com.module.luckdraw.fragment.QjLuckDrawFragment
import com.service.luckdraw.QjLuckDrawService

import unnamed.LuckDrawHelper
import unnamed.StringDecoder

@Route(path = "/luckdraw/server")
class QjLuckDrawServiceImpl : QjLuckDrawService {

    override fun startLuckDraw(
            act: ComponentActivity,
            methodName: String?,
            params: String?
    ) {
        // Any other activity type is ignored silently, so the call has no effect there.
        if (act is QjBaseLuckdrawActivity<*>) {
            act.jsCallback(methodName, params)
        }
    }

    override fun init(context: Context) {
    }

    override fun showLuckDrawDialog(act: ComponentActivity?, pagePosition: String?) {
        // A null activity means nothing can be shown, so the request is dropped.
        if (act == null) return

        // pagePosition is matched against two decoded constants; a value matching neither,
        // including null, shows no dialog.
        if (TextUtils.equals(pagePosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            LuckDrawHelper.showDrawDialog(act) { completed, drawNum ->
                sendDrawResultToJs(act, completed, drawNum, pagePosition)
            }
        } else if (TextUtils.equals(pagePosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            LuckDrawHelper.showDrawResultDialog(act) { completed, drawNum ->
                sendDrawResultToJs(act, completed, drawNum, pagePosition)
            }
        }
    }

    private fun sendDrawResultToJs(act: ComponentActivity, completed: Boolean, drawNum: Int, pagePosition: String?) {
        // Example: completed true with drawNum 3 yields properties 1 and 3 plus the page position;
        // completed false gives 0.
        val jsParams = JsonObject()
        jsParams.addProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (completed) 1 else 0)
        jsParams.addProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), drawNum)
        jsParams.addProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pagePosition)

        // The result reaches JavaScript only when the host is the luck-draw activity; otherwise
        // the JSON is discarded.
        if (act is QjBaseLuckdrawActivity<*>) {
            act.jsCallback(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsParams.toString())
        }
    }

    override fun isDrawAvailable(pagePosition: String?): Boolean {
        return LuckDrawHelper.isAvailable(pagePosition)
    }

    /**
     * Unchecked generic cast that cannot fail at runtime; callers depend on the returned class
     * actually being a Fragment subtype when they instantiate it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getLuckDrawFragmentClass(context: Context): Class<Fragment> {
        return QjLuckDrawFragment::class.java as Class<Fragment>
    }

    override fun isLuckDrawEnabled(): Boolean {
        return LuckDrawHelper.isEnabled()
    }

}
