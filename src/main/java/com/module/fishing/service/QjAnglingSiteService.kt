/*
 * Registered with ARouter at "/angling/service" as the QjAnglingServerDelegate.
 * startAnglingSiteActivity opens QjAnglingSiteActivity with the given name as an extra, and init
 * does nothing.
 */
package com.module.fishing.service

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity
import com.service.angling.QjAnglingServerDelegate
import unnamed.StringDecoder

@Route(path = "/angling/service")
class QjAnglingSiteService : QjAnglingServerDelegate {

    override fun init(context: Context?) {
    }

    override fun startAnglingSiteActivity(context: Context?, name: String) {
        run {


            val intent = Intent(context, QjAnglingSiteActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), name)
            // With a null context, the intent is built but no activity is started.
            context?.startActivity(intent)


        }
    }
}
