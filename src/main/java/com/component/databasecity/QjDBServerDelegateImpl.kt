/*
 * Registered with ARouter at /dbComponent/server. It keeps a Context from init and passes database
 * opening and push-tag reporting on to the city database helpers.
 */
package com.component.databasecity

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.databasecity.db.QjAttentionCityHelper
import com.component.databasecity.db.QjGreenDaoManager
import com.service.dbcitys.QjDBServerDelegate

/**
 * 城市数据库的宿主服务: 给城市库提供应用 Context (路由初始化时传入), 打开数据库, 上报默认城市推送标签
 */
@Route(path = "/dbComponent/server")
class QjDBServerDelegateImpl : QjDBServerDelegate {
    private var appContext: Context? = null

    override fun init(context: Context?) {
        // Falls back to the given context when it has no application context. A null context
        // leaves appContext null.
        appContext = context?.applicationContext ?: context
    }

    override fun initDatabase() {
        QjGreenDaoManager.getInstance()
    }

    override fun getAppContext(): Context {
        // Throws NullPointerException if init never stored a context, so init must run first.
        return appContext!!
    }

    override fun reportPushTag() {
        QjAttentionCityHelper.refreshGetuiTag()
    }
}
