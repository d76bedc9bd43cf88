/*
 * Lazily looks up a QjDBServerDelegate from ServiceLocator2 and passes push-tag reporting and app
 * context lookup on to it. While no delegate is registered, these calls do nothing or return null.
 * One shared instance is created through the double-checked getInstance.
 */
package com.component.databasecity

import android.content.Context
import com.service.dbcitys.QjDBServerDelegate
import unnamed.ServiceLocator2

/**
 * 数据库服务代理
 */
class QjDBServerDelegateService {
    private var dbServerDelegate: QjDBServerDelegate? = null

    /**
     * A null lookup result is not cached, so each call tries the lookup again until a delegate is
     * found.
     */
    private fun getDBServerDelegate(): QjDBServerDelegate? {
        if (dbServerDelegate == null) {
            dbServerDelegate =
                    ServiceLocator2.getInstance().getService(QjDBServerDelegate::class.java)
        }
        return dbServerDelegate
    }

    fun reportPushTag() {
        if (getDBServerDelegate() == null) return
        getDBServerDelegate()!!.reportPushTag()
    }

    fun getContext(): Context? {
        return if (getDBServerDelegate() == null) null else getDBServerDelegate()!!.getAppContext()
    }

    companion object {
        private var delegateService: QjDBServerDelegateService? = null

        @JvmStatic
        fun getInstance(): QjDBServerDelegateService? {
            if (delegateService == null) {
                synchronized(QjDBServerDelegateService::class.java) {
                    if (delegateService == null) {
                        delegateService = QjDBServerDelegateService()
                    }
                }
            }
            return delegateService
        }
    }
}
